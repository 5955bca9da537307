/*
 * Data-access contract for PageInstanceItem rows, adding a lookup of the items that belong to one
 * page instance.
 */
package cn.garnotra.validate.dao;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.validate.model.PageInstanceItem;

import java.util.List;

public interface PageInstanceItemDAO extends BaseDAO<PageInstanceItem> {
	
	public List<PageInstanceItem> listPageInstanceItemsByPageInstanceId(Integer pageInstanceId) ;
}
