/*
 * Data-access contract for PageField that adds two lookups of a page's fields, one as a list and
 * one keyed by field name.
 */
package cn.garnotra.validate.dao;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.validate.model.PageField;

import java.util.List;
import java.util.Map;

public interface PageFieldDAO extends BaseDAO<PageField> {
	
	public List<PageField> listPageFieldByPageId(Integer pageId) ;
	
	public Map<String, PageField> mapPageFieldByPageId(Integer pageId) ;
}
