/*
 * Loads a Page by id and attaches its fields, which come from the field DAO's mapping keyed by the
 * page's id.
 */
package cn.garnotra.validate.service.impl;

import cn.garnotra.common.service.impl.BaseManagerImpl;
import cn.garnotra.validate.dao.PageDAO;
import cn.garnotra.validate.dao.PageFieldDAO;
import cn.garnotra.validate.model.Page;
import cn.garnotra.validate.service.PageManager;

public class PageManagerImpl extends BaseManagerImpl<Page> implements PageManager{
	
	public PageDAO pageDAO;
	public PageFieldDAO pageFieldDAO;

	/**
	 * Returns null when no page has this id. Otherwise the fields are looked up with the id stored
	 * on the loaded page, not the argument.
	 */
	public Page getPageDetailById(Integer pageId){
		Page page = null;        
		//根据表单ID获取 page
		page = this.pageDAO.get(pageId);
		if(page != null){
			//获取表单字段列表
			page.setPageFields(this.pageFieldDAO.mapPageFieldByPageId(page.getPageId()));
		}
		return page;
	}

	public void setPageDAO(PageDAO pageDAO) {
		this.pageDAO = pageDAO;
	}

	public void setPageFieldDAO(PageFieldDAO pageFieldDAO) {
		this.pageFieldDAO = pageFieldDAO;
	}

}
