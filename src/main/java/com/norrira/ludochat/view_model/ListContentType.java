/*
 * List content modes, initial list or search results; getAllValues returns both in declaration
 * order.
 */
package com.norrira.ludochat.view_model;

	/**
	 * 列表的当前状态，初始化和搜索结果
	 */
	public enum ListContentType {
		INITIALIZATION, SEARCH_RESULT;

		public static final ListContentType[] getAllValues() {
			return new ListContentType[] {
					INITIALIZATION, SEARCH_RESULT
					};
				}
	};
