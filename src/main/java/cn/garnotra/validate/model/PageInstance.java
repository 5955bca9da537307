/*
 * Models one configured instance of a page, identified by a view name together with workflow and
 * node ids, and holding the items that set per-field behaviour on it. The page is kept both as a
 * Page object and as a plain int pageId, which are set independently.
 */
package cn.garnotra.validate.model;

import java.io.Serializable;
import java.util.List;

public class PageInstance implements Serializable {

	/**
	 * @Fields serialVersionUID
	 */
	private static final long serialVersionUID = -4694533728195262863L;
	/**
	 * 主键
	 */
	private Integer pageInstanceId;
	/**
	 * 页面
	 */
	private Page page;
	/**
	 * 页面编号
	 */
	private int pageId;
	/**
	 * 视图名称
	 */
	private String viewName;
	/**
	 * 工作流编号
	 */
	private String workflowId;
	/**
	 * 节点编号
	 */
	private String nodeId;
	/**
	 * 页面实例化单元列表
	 */
	private List<PageInstanceItem> pageInstanceItems;
	
	public List<PageInstanceItem> getPageInstanceItems() {
		return pageInstanceItems;
	}
	public void setPageInstanceItems(List<PageInstanceItem> pageInstanceItems) {
		this.pageInstanceItems = pageInstanceItems;
	}

	public Integer getPageInstanceId() {
		return pageInstanceId;
	}
	public void setPageInstanceId(Integer pageInstanceId) {
		this.pageInstanceId = pageInstanceId;
	}
	public Page getPage() {
		return page;
	}
	public void setPage(Page page) {
		this.page = page;
	}
	public String getViewName() {
		return viewName;
	}
	/**
	 * pageId is a primitive int, so an unset id reads as 0 rather than null.
	 */
	public int getPageId() {
		return pageId;
	}
	public void setPageId(int pageId) {
		this.pageId = pageId;
	}
	public void setViewName(String viewName) {
		this.viewName = viewName;
	}
	public String getWorkflowId() {
		return workflowId;
	}
	public void setWorkflowId(String workflowId) {
		this.workflowId = workflowId;
	}
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	@Override
	public String toString() {
		// Prints the lookup keys only, e.g. pageId 3, view orderEdit, workflow 0 and node 0 give
		// "pageId:3-viewName:orderEdit-workflowId:0-nodeId:0"; null strings print as "null", and
		// page, pageInstanceId and the item list are left out.
		StringBuffer buffer = new StringBuffer();
		buffer.append("pageId:" + pageId);
		buffer.append("-viewName:" + this.viewName);
		buffer.append("-workflowId:" + workflowId);
		buffer.append("-nodeId:" + nodeId);
		return buffer.toString();
	}
	
	
	
}
