/*
 * Generic data access contract for one entity type: integer-id CRUD, single-property lookup, full
 * listing and paged query.
 */
package cn.garnotra.common.dao;

import cn.garnotra.common.dao.impl.BaseQuery;

import java.util.List;

public interface BaseDAO<T> {

	T get(Integer id);

	void insert(T entity);

	void update(T entity);

	void delete(Integer id);

	List<T> findBy(String property, Object value);

	List<T> listAll();

	List<T> query(BaseQuery query);
}
