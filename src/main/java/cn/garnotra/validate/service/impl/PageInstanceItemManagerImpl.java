/*
 * Manages the items of a page instance. The inherited baseDAO handles the items themselves, while
 * the injected page, field and validation DAOs supply related data. listBlankPageFields combines
 * three lookups and returns the page's fields minus those already placed.
 */
package cn.garnotra.validate.service.impl;

import cn.garnotra.common.service.impl.BaseManagerImpl;
import cn.garnotra.validate.dao.PageFieldDAO;
import cn.garnotra.validate.dao.PageFieldInstanceValidateDAO;
import cn.garnotra.validate.dao.PageInstanceDAO;
import cn.garnotra.validate.dao.PageInstanceItemDAO;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;
import cn.garnotra.validate.service.PageInstanceItemManager;

import java.util.List;

public class PageInstanceItemManagerImpl extends BaseManagerImpl<PageInstanceItem> implements PageInstanceItemManager{
	
	private PageFieldDAO pageFieldDAO;	
	private PageInstanceDAO pageInstanceDAO;
	public PageFieldInstanceValidateDAO pageFieldInstanceValidateDAO;	

	
	public PageFieldDAO getPageFieldDAO() {
		return pageFieldDAO;
	}

	public void setPageFieldDAO(PageFieldDAO pageFieldDAO) {
		this.pageFieldDAO = pageFieldDAO;
	}

	public PageInstanceDAO getPageInstanceDAO() {
		return pageInstanceDAO;
	}

	public void setPageInstanceDAO(PageInstanceDAO pageInstanceDAO) {
		this.pageInstanceDAO = pageInstanceDAO;
	}

	/**
	 * Casts the inherited baseDAO, so the injected base DAO must be a PageInstanceItemDAO or this
	 * throws ClassCastException.
	 */
	public PageInstanceItemDAO getPageInstanceItemDAO() {
		return (PageInstanceItemDAO) super.baseDAO;
	}
	
	public PageFieldInstanceValidateDAO getPageFieldInstanceValidateDAO() {
		return pageFieldInstanceValidateDAO;
	}

	public void setPageFieldInstanceValidateDAO(
			PageFieldInstanceValidateDAO pageFieldInstanceValidateDAO) {
		this.pageFieldInstanceValidateDAO = pageFieldInstanceValidateDAO;
	}
	
	

	public List<PageInstanceItem> listByPageInstance(int pageInstanceId) {
		return this.getPageInstanceItemDAO().listPageInstanceItemsByPageInstanceId(pageInstanceId);
	}


	/**
	 * Needs an existing page instance, since its pageId selects the candidate fields. Example: the
	 * page has fields A, B and C and the instance's items reference B, so the result is [A, C].
	 * Matching uses PageField.equals through contains and remove, and each remove drops only the
	 * first equal element.
	 */
	public List<PageField> listBlankPageFields(int pageInstanceId) {
		PageInstance pageInstance = pageInstanceDAO.get(pageInstanceId);
		List<PageField> list = pageFieldDAO.listPageFieldByPageId(pageInstance.getPageId());
		List<PageInstanceItem> pageInstanceItems = listByPageInstance(pageInstanceId);
		for(PageInstanceItem pageInstanceItem : pageInstanceItems){
			if(list.contains(pageInstanceItem.getPageField()))
				list.remove(pageInstanceItem.getPageField());
		}
		return list;
	}
	
	/**
	 * Builds an item that holds only the two ids and inserts it through baseDAO, so none of the
	 * related objects are loaded or checked here.
	 */
	public void addPageField(int pageInstanceId, int pageFieldId){
		PageInstanceItem pageInstanceItem = new PageInstanceItem();
		pageInstanceItem.setPageInstanceId(pageInstanceId);
		pageInstanceItem.setPageFieldId(pageFieldId);
		this.baseDAO.insert(pageInstanceItem);
	}
	
	/**
	 * Deletes by primary key through the validation DAO, not through baseDAO.
	 */
	public void delPageFieldInstanceValidate(int id){
		this.pageFieldInstanceValidateDAO.delete(id);
	}
	
	public void createPageFieldInstanceValidate(PageFieldInstanceValidate pageFieldInstanceValidate){
		this.pageFieldInstanceValidateDAO.insert(pageFieldInstanceValidate);
	}

}
