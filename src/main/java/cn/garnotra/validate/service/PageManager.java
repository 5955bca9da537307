/*
 * Service contract for Page records, with one extra detailed lookup by id.
 */
package cn.garnotra.validate.service;

import cn.garnotra.common.service.BaseManager;
import cn.garnotra.validate.model.Page;

public interface PageManager extends BaseManager<Page>{

	//根据表单ID获取表单的详细信息
	public abstract Page getPageDetailById(Integer pageId);
	
}
