/*
 * Loads the validation rules attached to one page instance item by running a named iBATIS mapped
 * statement through the template inherited from BaseDAOImpl; other operations come from the base
 * class.
 */
package cn.garnotra.validate.dao.impl;

import cn.garnotra.common.dao.impl.BaseDAOImpl;
import cn.garnotra.validate.dao.PageFieldInstanceValidateDAO;
import cn.garnotra.validate.model.PageFieldInstanceValidate;

import java.util.List;

public class PageFieldInstanceValidateDAOImpl extends BaseDAOImpl<PageFieldInstanceValidate> 
	implements PageFieldInstanceValidateDAO {

	public PageFieldInstanceValidateDAOImpl() {
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<PageFieldInstanceValidate> listPageFieldInstanceValidatesByPageInstanceItemId(
			Integer pageInstanceItemId) {
		return this.getSqlMapClientTemplate().queryForList(
				LIST_PAGE_FIELD_INSTANCE_VALIDATES_BY_PAGE_INSTANCE_ITEM_ID,pageInstanceItemId);
	}
	
	/**
	 * Must match the statement id, namespace included, in the iBATIS mapping; a mismatch shows up
	 * only when the query runs.
	 */
	public final static String LIST_PAGE_FIELD_INSTANCE_VALIDATES_BY_PAGE_INSTANCE_ITEM_ID = "PageFieldInstanceValidate.listPageFieldInstanceValidatesByPageInstanceItemId";

}
