package cn.garnotra.common.dao.impl;

/**
 * Paging of a query: start is the 1-based page number, pageSize the rows a page.
 */
public class BaseQuery {

	private int start = 1;

	private int pageSize;

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
