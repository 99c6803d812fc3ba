package com.zaltaro.tny;

/**
 * One &lt;info&gt; entry of the chksdkupdate.php answer.
 */
public class UpdateInfo {
	public final String type;
	public final boolean flag;
	public final String source;
	public final String vcode;
	public final String vsize;
	public final String vmd5;

	public UpdateInfo(String type, boolean flag, String source, String vcode, String vsize, String vmd5) {
		this.type = type;
		this.flag = flag;
		this.source = source;
		this.vcode = vcode;
		this.vsize = vsize;
		this.vmd5 = vmd5;
	}
}
