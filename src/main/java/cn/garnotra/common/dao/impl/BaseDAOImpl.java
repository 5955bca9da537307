/*
 * Maps each BaseDAO call onto an iBatis mapped statement run through Spring's
 * SqlMapClientTemplate, naming it by the entity's simple class name plus the operation. A subclass
 * for entity User runs User.get, User.insert, User.query and so on. A SqlMapClient must be
 * injected before any call.
 */
package cn.garnotra.common.dao.impl;

import cn.garnotra.common.dao.BaseDAO;

import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis DAO whose statements are named "<model's simple name>.<statement>".
 */
public class BaseDAOImpl<T> extends SqlMapClientDaoSupport implements BaseDAO<T> {

	/**
	 * Read from the runtime class's generic superclass during construction, so the DAO must be a
	 * subclass such as "extends BaseDAOImpl<User>", which gives "User"; a plain BaseDAOImpl
	 * instance fails this cast.
	 */
	private final String namespace = ((Class<?>) ((ParameterizedType) getClass()
			.getGenericSuperclass()).getActualTypeArguments()[0]).getSimpleName();

	protected String statement(String name) {
		return namespace + "." + name;
	}

	@SuppressWarnings("unchecked")
	public T get(Integer id) {
		return (T) getSqlMapClientTemplate().queryForObject(statement("get"), id);
	}

	public void insert(T entity) {
		getSqlMapClientTemplate().insert(statement("insert"), entity);
	}

	public void update(T entity) {
		getSqlMapClientTemplate().update(statement("update"), entity);
	}

	public void delete(Integer id) {
		getSqlMapClientTemplate().delete(statement("delete"), id);
	}

	@SuppressWarnings("unchecked")
	public List<T> findBy(String property, Object value) {
		// The statement gets a one-entry map keyed by the property name, e.g. findBy("pageName",
		// "login") passes {pageName=login}, so the mapped SQL must read that key.
		return getSqlMapClientTemplate().queryForList(statement("findBy"),
				Collections.singletonMap(property, value));
	}

	@SuppressWarnings("unchecked")
	public List<T> listAll() {
		return getSqlMapClientTemplate().queryForList(statement("listAll"));
	}

	@SuppressWarnings("unchecked")
	public List<T> query(BaseQuery query) {
		return getSqlMapClientTemplate().queryForList(statement("query"), query);
	}
}
