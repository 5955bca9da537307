/*
 * Data-access contract for PageFieldInstanceValidate rows, adding a lookup of the validation rules
 * attached to one page instance item.
 */
package cn.garnotra.validate.dao;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.validate.model.PageFieldInstanceValidate;

import java.util.List;

public interface PageFieldInstanceValidateDAO extends
		BaseDAO<PageFieldInstanceValidate> {
	
	public List<PageFieldInstanceValidate> listPageFieldInstanceValidatesByPageInstanceItemId(Integer pageInstanceItemId);
}
