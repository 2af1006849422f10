package com.wd.jsonsolve;

/**
 * 命令执行结果封装类
 *
 */
public class DoThingReturn
{
	/**
	 * 命令号
	 */
	public int cmd;
	/**
	 * 错误代码
	 */
	public int errCode;
	/**
	 * 执行结果
	 */
	public String data;
	
	/**
	 * 构造函数
	 * @param cmd 命令号
	 * @param errCode 错误代码
	 * @param data 执行结果
	 */
	public DoThingReturn(int cmd, int errCode, String data)
	{
		// Stored as given; JsonCmd sends cmd, errCode and data on unchanged.
		this.cmd = cmd;
		this.errCode = errCode;
		this.data = data;
	}
}
