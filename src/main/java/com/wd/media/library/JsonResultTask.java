/*
 * Progress task whose percentage is the value last set by fetchResult. fetchResult computes that
 * value with percent(start, count) before the progress report for module is sent with the given
 * source text.
 */
package com.wd.media.library;

import org.json.JSONException;

import com.wd.c.progress.JsonRequestTask;

public class JsonResultTask extends JsonRequestTask {
	private static final long serialVersionUID = -3577666487754331946L;
	private int result = 0;
	
	public JsonResultTask(String requestBody, String methodName) {
		super(requestBody, methodName);
		result = 0;
	}
		
	@Override
	protected int computePercentage(){
		return result;
	}
	
	public void fetchResult(int start,int count,String source) throws JSONException{
		result = percent(start, count);
		super.reportProgress(module, source);
	}

}
