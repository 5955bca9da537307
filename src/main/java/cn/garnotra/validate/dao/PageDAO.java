/*
 * Declares the Page data-access contract, adding nothing beyond the generic operations of BaseDAO.
 */
package cn.garnotra.validate.dao;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.validate.model.Page;

public interface PageDAO extends BaseDAO<Page> {

}
