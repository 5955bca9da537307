/*
 * Loads a page instance and fills in its full object graph. The instance is found by view name,
 * workflow id and node id. Its Page is then replaced with the fully loaded record, and each item
 * gets its full PageField and its validation entries, where every entry is pointed at that same
 * field. All DAOs are injected through setters and must be set before use.
 */
package cn.garnotra.validate.service.impl;

import cn.garnotra.common.service.impl.BaseManagerImpl;
import cn.garnotra.validate.dao.PageDAO;
import cn.garnotra.validate.dao.PageFieldDAO;
import cn.garnotra.validate.dao.PageFieldInstanceValidateDAO;
import cn.garnotra.validate.dao.PageInstanceDAO;
import cn.garnotra.validate.dao.PageInstanceItemDAO;
import cn.garnotra.validate.model.Page;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.model.PageFieldInstanceValidate;
import cn.garnotra.validate.model.PageInstance;
import cn.garnotra.validate.model.PageInstanceItem;
import cn.garnotra.validate.service.PageInstanceManager;

import java.util.List;

public class PageInstanceManagerImpl extends BaseManagerImpl<PageInstance> implements PageInstanceManager{

	private PageInstanceDAO pageInstanceDAO;
	private PageDAO pageDAO;
	private PageInstanceItemDAO pageInstanceItemDAO;
	private PageFieldDAO pageFieldDAO;
	private PageFieldInstanceValidateDAO pageFieldInstanceValidateDAO;	
	
	
	/**
	 * Returns null when no instance matches, otherwise the same instance object with its nested
	 * references filled in place.
	 */
	public PageInstance getPageInstanceDetailByViewNameAndWorkflow(String viewName, String workflowId, String nodeId){
		PageInstance pageInstance = null;
		
		//根据视图名称、工作流编号和节点编号获得表单实例
		pageInstance = this.pageInstanceDAO.getPageInstanceByViewNameAndWorkflow(viewName, workflowId, nodeId);

		if(pageInstance != null){
			//设置表单
			if(pageInstance.getPage() != null && pageInstance.getPage().getPageId() != null && pageInstance.getPage().getPageId() != 0){
				pageInstance.setPage(pageDAO.get(pageInstance.getPage().getPageId()));
			}
			
			List<PageInstanceItem> pageInstanceItems = pageInstanceItemDAO.listPageInstanceItemsByPageInstanceId(pageInstance.getPageInstanceId());
			// With a null or empty item list, setPageInstanceItems is never called and the
			// instance keeps whatever items it already had.
			if(pageInstanceItems != null && !pageInstanceItems.isEmpty()){
				for(int i=0; i<pageInstanceItems.size(); i++){
					PageInstanceItem pageInstanceItem = pageInstanceItems.get(i);
					PageField pageField = null;
					List<PageFieldInstanceValidate> pfivList = null;
					// Items with no field reference, or with a null or zero field id, are skipped
					// entirely, so they get neither a loaded field nor validation entries.
					if(pageInstanceItem != null && pageInstanceItem.getPageField() != null && pageInstanceItem.getPageField().getPageFieldId() != null && pageInstanceItem.getPageField().getPageFieldId() != 0){
						pageField = pageFieldDAO.get(pageInstanceItem.getPageField().getPageFieldId());
						pfivList = pageFieldInstanceValidateDAO.listPageFieldInstanceValidatesByPageInstanceItemId(pageInstanceItem.getPageInstanceItemId());
						
						// If the field lookup returns null, the item keeps its original stub
						// field.
						if(pageField != null)
							pageInstanceItem.setPageField(pageField);
						
						// Each validation entry gets the freshly loaded field, which may be null
						// even when the item kept its stub. Entries are attached only when the
						// list is non-empty.
						if(pfivList != null && !pfivList.isEmpty()){
							for(int j=0 ;j < pfivList.size(); j++){
								pfivList.get(j).setPageField(pageField);
							}
							pageInstanceItem.setPageFieldInstanceValidates(pfivList);
						}
					}
				}
				pageInstance.setPageInstanceItems(pageInstanceItems);
			}
		}
		return pageInstance;
	}
	
	/**
	 * Queries the inherited baseDAO by the "pageId" property rather than the separately injected
	 * pageInstanceDAO.
	 */
	public List<PageInstance> listByPage(int pageId) {
		return baseDAO.findBy("pageId", pageId);
	}

	public void setPageInstanceDAO(PageInstanceDAO pageInstanceDAO) {
		this.pageInstanceDAO = pageInstanceDAO;
	}

	public void setPageInstanceItemDAO(PageInstanceItemDAO pageInstanceItemDAO) {
		this.pageInstanceItemDAO = pageInstanceItemDAO;
	}

	public void setPageDAO(PageDAO pageDAO) {
		this.pageDAO = pageDAO;
	}

	public void setPageFieldDAO(PageFieldDAO pageFieldDAO) {
		this.pageFieldDAO = pageFieldDAO;
	}

	public void setPageFieldInstanceValidateDAO(
			PageFieldInstanceValidateDAO pageFieldInstanceValidateDAO) {
		this.pageFieldInstanceValidateDAO = pageFieldInstanceValidateDAO;
	}
	
}
