/*
 * Loads the items of one page instance by running a named iBATIS statement through the template
 * inherited from BaseDAOImpl; the unchecked suppression covers the raw list that queryForList
 * returns.
 */
package cn.garnotra.validate.dao.impl;

import cn.garnotra.common.dao.impl.BaseDAOImpl;
import cn.garnotra.validate.dao.PageInstanceItemDAO;
import cn.garnotra.validate.model.PageInstanceItem;

import java.util.List;

public class PageInstanceItemDAOImpl extends BaseDAOImpl<PageInstanceItem> 
	implements PageInstanceItemDAO {

	public PageInstanceItemDAOImpl() {
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<PageInstanceItem> listPageInstanceItemsByPageInstanceId(
			Integer pageInstanceId) {
		return getSqlMapClientTemplate().queryForList(
				LIST_PAGE_INSTANCE_ITEMS_BY_PAGE_INSTANCE_ID,pageInstanceId);
	}
	
	public final static String LIST_PAGE_INSTANCE_ITEMS_BY_PAGE_INSTANCE_ID = "PageInstanceItem.listPageInstanceItemsByPageInstanceId";

}
