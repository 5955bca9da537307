/*
 * Service contract for the fields placed on one page instance: it lists them, finds the page's
 * fields not yet placed, adds a field, and creates or deletes per-instance validation entries.
 */
package cn.garnotra.validate.service;

import cn.garnotra.common.service.BaseManager;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstanceItem;

import java.util.List;

public interface PageInstanceItemManager extends BaseManager<PageInstanceItem>{

	List<PageInstanceItem> listByPageInstance(int pageInstanceId);
	/**
	 * Returns fields of the instance's page that no item of the instance uses yet.
	 */
	List<PageField>  listBlankPageFields(int pageInstanceId);
	
	void addPageField(int pageInstanceId, int pageFieldId);
	
	void delPageFieldInstanceValidate(int id);
	
	void createPageFieldInstanceValidate(PageFieldInstanceValidate pageFieldInstanceValidate);
	
}
