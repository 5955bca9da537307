/*
 * Entity for one application page: its id, name, real path, view name and fields keyed by field
 * name. Equality and hash code rest on pageId alone, so two Page objects with the same id are
 * equal whatever else differs, and two with null ids are equal too.
 */
package cn.garnotra.validate.model;

import java.io.Serializable;
import java.util.Map;

public class Page implements Serializable {

	private static final long serialVersionUID = 5215307781360524851L;
	/**
	 * 主键
	 */
	private Integer pageId;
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
	/**
	 * 字段, 以字段名称为键
	 */
	private Map<String, PageField> pageFields;

	public Page() {
	}

	/**
	 * Enough to build a lookup or comparison key, since only pageId takes part in equals.
	 */
	public Page(Integer pageId) {
		this.pageId = pageId;
	}

	public Integer getPageId() {
		return pageId;
	}
	/**
	 * Changing the id of a Page already held in a hash-based set or map changes its hash and
	 * strands it there.
	 */
	public void setPageId(Integer pageId) {
		this.pageId = pageId;
	}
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
	public Map<String, PageField> getPageFields() {
		return pageFields;
	}
	public void setPageFields(Map<String, PageField> pageFields) {
		this.pageFields = pageFields;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id contributes 0, so such a Page hashes to 31 (31 * 1 + 0).
		result = prime * result + ((pageId == null) ? 0 : pageId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class check rather than instanceof, so a subclass instance never equals a plain
		// Page with the same id.
		if (getClass() != obj.getClass())
			return false;
		Page other = (Page) obj;
		if (pageId == null) {
			if (other.pageId != null)
				return false;
		} else if (!pageId.equals(other.pageId))
			return false;
		return true;
	}
}
