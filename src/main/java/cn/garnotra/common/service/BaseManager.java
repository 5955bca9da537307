/*
 * Entity service contract: get, create, update, delete by id, list all and paged query.
 */
package cn.garnotra.common.service;

import cn.garnotra.common.dao.impl.BaseQuery;

import java.util.List;

public interface BaseManager<T> {

	T get(Integer id);

	void create(T entity);

	void update(T entity);

	void delete(Integer id);

	List<T> listAll();

	List<T> query(BaseQuery query);
}
