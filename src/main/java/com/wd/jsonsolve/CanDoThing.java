package com.wd.jsonsolve;

/**
 * 模块内方法调用接口
 *
 */
public interface CanDoThing
{
	/**
	 * 命令执行方法
	 * @return 执行结果<br /> 
	 */
	int doThing();
	/**
	 * 返回数据
	 * @return 方法执行的结果
	 */
	String getOutPutJSON();
}
