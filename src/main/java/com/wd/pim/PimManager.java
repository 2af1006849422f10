/*
 * Process-wide single instance holding one contact source and one SMS access object, both built
 * from a Context. getInstance creates it on the first call, and later calls only replace the
 * stored context. The getters rebuild those objects only when they are null, so they keep the
 * context they were first built with.
 */
package com.wd.pim;

import android.content.Context;

import com.wd.pim.contacts.PimContactSource;
import com.wd.pim.message.SmsDao;

public class PimManager   {
	private Context context;    
	private  static PimManager instance;
	private  PimContactSource store;
	private  SmsDao messageStore;
	
     private  PimManager(Context context) {
    	 this.context = context;
    	 store = new PimContactSource(context);
    	 messageStore = new SmsDao(context);
     }
    
     public static PimManager getInstance(Context context) {

    	 if (instance == null)
    		 instance = new PimManager(context);
    	 else {
    		 // Swapping the context here does not reach the already-built store or messageStore.
    		 instance.setContext(context);
    	 }
    	 return instance;
     }
     
    public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
     
    public PimContactSource getStore() {
    	if(store == null)
    		store = new PimContactSource(context);
         return store;
     }
    public SmsDao getMessageStore() {
    	if(messageStore == null)
    		messageStore = new SmsDao(context);
         return messageStore;
     }
	
}
