/*
 * Runs the PageField lookups through the iBATIS SqlMapClientTemplate inherited from BaseDAOImpl;
 * both methods execute the same mapped statement with the page id and differ only in how the rows
 * come back.
 */
package cn.garnotra.validate.dao.impl;

import cn.garnotra.common.dao.impl.BaseDAOImpl;
import cn.garnotra.validate.dao.PageFieldDAO;
import cn.garnotra.validate.model.PageField;

import java.util.List;
import java.util.Map;

public class PageFieldDAOImpl extends BaseDAOImpl<PageField> implements PageFieldDAO {

	public PageFieldDAOImpl() {
		
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<PageField> listPageFieldByPageId(Integer pageId) {
		return this.getSqlMapClientTemplate().queryForList(LIST_PAGE_FIELD_BY_PAGE_ID,pageId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, PageField> mapPageFieldByPageId(Integer pageId) {
		// Keys each row by its fieldName property, so rows sharing a field name end up as a single
		// map entry.
		return this.getSqlMapClientTemplate().queryForMap(LIST_PAGE_FIELD_BY_PAGE_ID, pageId, "fieldName");
	}
	
	public final static String LIST_PAGE_FIELD_BY_PAGE_ID = "PageField.listPageFieldByPageId";

}
