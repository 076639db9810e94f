/*
 * Shows the withdrawal rule text inside the main area of BaseActivity, with the bottom navigation
 * hidden. Its back button reads the int extra "type" to decide where to go: 1 opens MyWallet, 2
 * reopens WithdrawMoneyActivity with the same extras. In both cases this screen then closes.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.utils.ActivityUtils;

public class RuleDescriptionActivity extends BaseActivity {
	
	   @Override
		protected void onCreate(Bundle savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   // ctx must be set before initComponent, because the back-button listener passes it to
		   // ActivityUtils.jump.
		   ctx = this;
		   initComponent();
		}

	void initComponent(){
		//设置标题
		this.getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(this.getResources().getText(
				R.string.activity_my_wallet_accumulative_withdrawal_rule_descripition_));
		super.getTvTitle().setTextColor(
				getTvTitle().getResources().getColor(
						R.color.text_color_white));

		//隐藏底部导航
		this.getBottomLayout().setVisibility(View.GONE);
		//设置导航事件
		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//根据来源类型跳回钱包或提现界面
				Bundle extras = getIntent().getExtras();
				// getInt returns 0 when "type" is absent, so neither branch runs and the screen
				// only finishes.
				int type = extras.getInt("type");
				if (type == 1) {
					ActivityUtils.jump(ctx, MyWallet.class);
				} else if (type==2){
					// Forwarding the same extras carries "money" back, so the withdrawal form can
					// still check the amount against the balance.
					ActivityUtils.jump(ctx, WithdrawMoneyActivity.class, extras);
				}
				// Finishing after the jump keeps this screen off the back stack.
				RuleDescriptionActivity.this.finish();
			}
		});
		
		//引入规则说明内容
	   	LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE);
		View contextView = inflater.inflate(R.layout.activity_rule_description,null);
		// The content is inflated without a parent, so its size comes from these MATCH_PARENT
		// params, which make it fill the main layout.
		getMainLayout().addView(contextView,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);//把内容布局加载到baseactivity窗口中进行显示
	}

}
