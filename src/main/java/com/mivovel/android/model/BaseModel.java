/*
 * Base class that gives each model an int tag recording which page the caller came from.
 */
package com.mivovel.android.model;

/**
 * 基础Model类，定义常用的数据模型.
 */
public class BaseModel {
	/** 标识来自哪一个页面 */
	private int fromPage;
	
	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}
	
	public int getFromPage() {
		return fromPage;
	}
}
