/*
 * Service contract for PageField records, using only the BaseManager operations.
 */
package cn.garnotra.validate.service;

import cn.garnotra.common.service.BaseManager;
import cn.garnotra.validate.model.PageField;

public interface PageFieldManager extends BaseManager<PageField>{
	
}
