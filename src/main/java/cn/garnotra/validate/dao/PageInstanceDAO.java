/*
 * Data-access contract for PageInstance that adds a single-row lookup by view name, workflow id
 * and node id.
 */
package cn.garnotra.validate.dao;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.validate.model.PageInstance;

public interface PageInstanceDAO extends BaseDAO<PageInstance> {

	PageInstance getPageInstanceByViewNameAndWorkflow(String viewName,String workflowId,String nodeId);
	
}
