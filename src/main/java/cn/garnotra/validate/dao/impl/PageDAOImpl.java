/*
 * Concrete Page data access; its behaviour comes from BaseDAOImpl, and the empty constructor adds
 * nothing.
 */
package cn.garnotra.validate.dao.impl;

import cn.garnotra.common.dao.impl.BaseDAOImpl;
import cn.garnotra.validate.dao.PageDAO;
import cn.garnotra.validate.model.Page;

public class PageDAOImpl extends BaseDAOImpl<Page> implements PageDAO {

	public PageDAOImpl() {
	}
}
