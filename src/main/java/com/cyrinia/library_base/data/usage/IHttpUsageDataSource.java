/*
 * Declares an empty usage data-source interface with no methods to implement.
 */
package com.cyrinia.library_base.data.usage;

public interface IHttpUsageDataSource {
}
