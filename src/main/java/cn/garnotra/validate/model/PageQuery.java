/*
 * Carries criteria for searching pages by name, real path and view name, adding these three fields
 * to what BaseQuery holds; each may stay null.
 */
package cn.garnotra.validate.model;

import cn.garnotra.common.dao.impl.BaseQuery;

public class PageQuery extends BaseQuery {

	/**
     * 页面名称
     */
    private String pageName;
    /**
     * 真实路径
     */
    private String realPath;
    /**
     * 视图名称
     */
    private String viewName;
	public String getPageName() {
		return pageName;
	}
	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
	public String getRealPath() {
		return realPath;
	}
	public void setRealPath(String realPath) {
		this.realPath = realPath;
	}
	public String getViewName() {
		return viewName;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
}
