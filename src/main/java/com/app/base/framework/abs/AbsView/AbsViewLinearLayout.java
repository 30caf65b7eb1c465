/*
 * Abstract LinearLayout base for custom views. Every constructor runs init, which stores the
 * context, builds an inflater, inflates the subclass's layout id into convertView, then calls
 * onInitView and onClickView. Subclasses look up child views in convertView, either plainly or
 * with a shared click guard whose onNoDoubleClick forwards to onClickNotDouble. A TagListener lets
 * outside code receive typed tags through onTagClick.
 */
package com.app.base.framework.abs.AbsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ui.DoubleClickGuard;

import java.io.Serializable;

import common.core.ui.base.listener.callback.TagListener;
import common.core.ui.base.view.helper.ViewUtils;

public abstract class AbsViewLinearLayout<ListenerTag> extends LinearLayout implements Serializable
{

	private Context contextBase;
	private LayoutInflater inflater;
	private View convertView;
	public TagListener<ListenerTag> listener;

	private DoubleClickGuard mNoDoubleClickListener = null;

	public AbsViewLinearLayout(Context context)
	{
		super(context);
		init(context);
	}

	/**
	 * 初始化构造函数
	 * 
	 * @param context
	 */
	private void init(Context context)
	{
		this.contextBase = context;
		this.inflater = LayoutInflater.from(context);
		setConvertView(getConvertViewId());

		onInitView();
		onClickView();
	}

	protected abstract int getConvertViewId();

	public String getString(int res)
	{
		return getContextBase() != null ? getContextBase().getString(res) : null;
	}

	public final View findViewByIdNoClick(int id)
	{
		return ViewUtils.findView(getConvertView(), id, null);
	}

	public final View findViewByIdOnClick(int id)
	{
		return ViewUtils.findView(getConvertView(), id, getNoDoubleClickListener());
	}

	/**
	 * 初始化控件
	 */
	protected abstract void onInitView();

	/**
	 * 监听事件区
	 */
	protected abstract void onClickView();

	/**
	 * 按钮点击时间
	 * 
	 * @param v
	 */
	public abstract void onClickNotDouble(View v);

	/**
	 * The tag is dropped silently when no listener has been set.
	 */
	public void onTagClick(ListenerTag tag)
	{
		if (listener != null)
		{
			listener.onClick(tag);
		}
	}

	public TagListener<ListenerTag> getListener()
	{
		return listener;
	}

	public void setListener(TagListener<ListenerTag> listener)
	{
		this.listener = listener;
	}

	public abstract void onFormatView();

	/**
	 * 获取上下文
	 * 
	 * @return
	 */
	public Context getContextBase()
	{
		return contextBase;
	}

	/**
	 * 获取加载器
	 * 
	 * @return
	 */
	public LayoutInflater getInflater()
	{
		return inflater;
	}

	/**
	 * 获取视图
	 * 
	 * @return
	 */
	public final View getConvertView()
	{
		return convertView;
	}

	/**
	 * 设置视图
	 * 
	 * @param res
	 */
	public final void setConvertView(int res)
	{
		// Inflated with no parent. Calling this again replaces the tree, so views found earlier
		// belong to the old one.
		this.convertView = inflater.inflate(res, null);
	}

	public DoubleClickGuard getNoDoubleClickListener()
	{
		// Created once and reused, so every view registered through findViewByIdOnClick shares
		// this guard. onClickNotDouble must therefore tell the views apart, for example by id.
		if (mNoDoubleClickListener == null)
		{
			mNoDoubleClickListener = new DoubleClickGuard()
			{
				@Override
				public void onNoDoubleClick(View v)
				{
					onClickNotDouble(v);
				}
			};
		}
		return mNoDoubleClickListener;
	}

	public AbsViewLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public AbsViewLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

}
