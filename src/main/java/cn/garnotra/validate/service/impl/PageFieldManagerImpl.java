/*
 * PageField service that adds nothing to the inherited BaseManagerImpl behaviour.
 */
package cn.garnotra.validate.service.impl;

import cn.garnotra.common.service.impl.BaseManagerImpl;
import cn.garnotra.validate.model.PageField;
import cn.garnotra.validate.service.PageFieldManager;

public class PageFieldManagerImpl extends BaseManagerImpl<PageField> implements
		PageFieldManager{

}
