/*
 * Service contract for page instances: lookup by view name plus workflow and node ids, and listing
 * by owning page.
 */
package cn.garnotra.validate.service;

import cn.garnotra.common.service.BaseManager;
import cn.garnotra.validate.model.PageInstance;

import java.util.List;

public interface PageInstanceManager extends BaseManager<PageInstance>{
	
	PageInstance getPageInstanceDetailByViewNameAndWorkflow(String viewName, String workflowId, String nodeId);
	
	List<PageInstance> listByPage(int pageId);

}
