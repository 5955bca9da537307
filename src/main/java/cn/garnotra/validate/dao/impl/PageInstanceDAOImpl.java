/*
 * Looks up the page instance configured for a view and a workflow node by passing the three keys
 * to a named iBATIS statement as a parameter map.
 */
package cn.garnotra.validate.dao.impl;

import cn.garnotra.common.dao.impl.BaseDAOImpl;
import cn.garnotra.common.util.StringUtil;
import cn.garnotra.validate.dao.PageInstanceDAO;
import cn.garnotra.validate.model.PageInstance;

import java.util.HashMap;
import java.util.Map;

public class PageInstanceDAOImpl extends BaseDAOImpl<PageInstance> implements PageInstanceDAO {

	public PageInstanceDAOImpl (){
		
	}
	public PageInstance getPageInstanceByViewNameAndWorkflow(String viewName, String workflowId,String nodeId) {
		Map map = new HashMap();
		// A workflowId or nodeId that StringUtil.isBlank reports as blank is sent as "0"; for
		// example a call with a null node id queries with nodeId "0".
		if(StringUtil.isBlank(workflowId))
			workflowId = "0";
		if(StringUtil.isBlank(nodeId))
			nodeId = "0";
		map.put("viewName", viewName);
		map.put("workflowId", workflowId);
		map.put("nodeId", nodeId);
		// iBATIS queryForObject yields null when no row matches.
		return (PageInstance) this.getSqlMapClientTemplate().queryForObject(GET_PAGE_INSTANCE_BY_VIEW_NAME_AND_WORKFLOW, map);
	}

	private static final String GET_PAGE_INSTANCE_BY_VIEW_NAME_AND_WORKFLOW
					= "PageInstance.getPageInstanceByViewNameAndWorkflow";
}
