package com.lordetia.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordetia.core.R;

/**
 * Usado no footer de uma listagem para alternar entre um botão (que carrega mais conteúdo) e uma barra de progresso.
 */
public class GGPagerFooterView extends RelativeLayout {

	private View mContainer;
	private ProgressBar mProgress;
	private TextView mButton;
	
	public GGPagerFooterView(Context context) {
		super(context);
		initialize();
	}
	
	/**
	 * Both constructors inflate the same layout, so the footer works from code and from XML.
	 */
	public GGPagerFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	/**
	 * Clicks are routed to the load button, not to this layout.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		mButton.setOnClickListener(l);
	}
	
	/**
	 * Exibe o botão de carregar mais e oculta o progresso.
	 */
	public void show() {
		mProgress.setVisibility(View.GONE);
		mButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Exibe o progresso e oculta o botão de carregar mais.
	 */
	public void showProgress() {
		mProgress.setVisibility(View.VISIBLE);
		mButton.setVisibility(View.GONE);
	}
	
	/**
	 * Exibe o botão de carregar mais e oculta o progresso.
	 */
	public void hideProgress() {
		mProgress.setVisibility(View.GONE);
		mButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Oculta todos os elementos.
	 */
	public void hide() {
		mProgress.setVisibility(View.GONE);
		mButton.setVisibility(View.GONE);
	}
	
	/**
	 * Checa se o container do footer está visível.
	 * @return
	 */
	public boolean isShowing() {
		// inflate() with a root returns that root, so this checks the footer's own visibility;
		// show() and hide() toggle only the children.
		return mContainer.getVisibility() == View.VISIBLE;
	}
	
	private void initialize() {
		final Context ctx = getContext();
		mContainer = inflate(ctx, R.layout.include_page_bottom, this);
		mProgress = (ProgressBar) findViewById(R.id.progress);
		mButton = (TextView) findViewById(R.id.btn_load_page);
	}
	
}
