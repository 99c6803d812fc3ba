// Stand-in for the binding-collection-adapter library's data-binding mapper (not served), named by the app's mappers; it maps no layouts.
package me.tatarka.bindingcollectionadapter2;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
