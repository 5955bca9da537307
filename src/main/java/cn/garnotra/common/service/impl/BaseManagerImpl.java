/*
 * Service that hands every call unchanged to an injected BaseDAO, with create mapped to insert.
 * setBaseDAO must run before any other method, since each one dereferences baseDAO.
 */
package cn.garnotra.common.service.impl;

import cn.garnotra.common.dao.BaseDAO;
import cn.garnotra.common.dao.impl.BaseQuery;
import cn.garnotra.common.service.BaseManager;

import java.util.List;

public class BaseManagerImpl<T> implements BaseManager<T> {

	/**
	 * Protected, so subclasses can also call findBy, which this class does not forward.
	 */
	protected BaseDAO<T> baseDAO;

	public void setBaseDAO(BaseDAO<T> baseDAO) {
		this.baseDAO = baseDAO;
	}

	public T get(Integer id) {
		return baseDAO.get(id);
	}

	public void create(T entity) {
		baseDAO.insert(entity);
	}

	public void update(T entity) {
		baseDAO.update(entity);
	}

	public void delete(Integer id) {
		baseDAO.delete(id);
	}

	public List<T> listAll() {
		return baseDAO.listAll();
	}

	public List<T> query(BaseQuery query) {
		return baseDAO.query(query);
	}
}
