/*
 * Full-screen dialog that shows a draw result from a SignGift as a title, a tip line and a gift
 * image. The constructor inflates the layout and finds the views, so setSignGift can be called any
 * time afterwards and redraws at once. The type value picks one of three layouts, and in two of
 * them the ty value picks the tip's format string.
 */
package com.norroro.mobile.feature.old.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lmlite.mobile.R;
import com.pelnemex.xchat_core.bean.SignGift;

import dimens.Dimens2;

import app.image.ImageLoaderKt;

import androidx.appcompat.app.AppCompatDialog;

public class LotteryEggInfoDialog extends AppCompatDialog implements View.OnClickListener{

    /**
     * Used for the getString calls in updateViews.
     */
    private Context context;
    private SignGift signGift;
    private TextView titleView;
    private TextView tipsView;
    private ImageView giftBackgroundView;
    private ImageView giftView;

    public LotteryEggInfoDialog(Context context) {
        super(context, R.style.mateDialogStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        setContentView(R.layout.dialog_lotter_egg_info);
        // Matching the parent in both directions lets the root layout, whose click dismisses,
        // cover the whole window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.title_text_view);
        tipsView = findViewById(R.id.tv_tips);
        giftBackgroundView = findViewById(R.id.iv_gift_bg);
        giftView = findViewById(R.id.iv_gift);
        findViewById(R.id.root_layout).setOnClickListener(this);
    }

    private void updateViews(){
        // Nothing is drawn until setSignGift passes a non-null value, and a later null leaves the
        // views as they were.
        if(null == signGift){
            return;
        }
        // This branch uses fixed strings and a static drawable and ignores the gift's own fields.
        if(2 == signGift.getType()){
            //砸完蛋
            titleView.setText(context.getString(R.string.room_egg_lotter_no_data));
            tipsView.setText(context.getString(R.string.room_egg_lotter_no_data_l));
            giftView.setImageResource(R.drawable.brokenegg_icon);
            giftBackgroundView.setVisibility(View.GONE);
        }else if (0 == signGift.getType()){
            //砸蛋
            titleView.setText(context.getString(R.string.room_egg_lotter));
            // The three formats take their arguments in different orders: the first takes only
            // num, the second takes num then name, and the fallback takes name then num. Any ty
            // other than 1 or 2 falls through to the fallback.
            if(2 == signGift.getTy()){
                //金币
                tipsView.setText(context.getString(R.string.egg_gold_gift,signGift.getNum()));
            }else if(1 == signGift.getTy()){
                //礼物
                tipsView.setText(context.getString(R.string.egg_gift,signGift.getNum(),signGift.getName()));
            }else{
                //座驾
                tipsView.setText(context.getString(R.string.egg_gift_car,signGift.getName(),signGift.getNum()));
            }
            giftBackgroundView.setVisibility(View.VISIBLE);
            // Loads the gift URL into a 50 dp square, and the background image is shown only in
            // this branch.
            ImageLoaderKt.loadImage(giftView,giftView.getContext(),signGift.getUrl(), Dimens2.getSize50Dp(),Dimens2.getSize50Dp());

        }else if (1 == signGift.getType()){
            //拿到蛋
            titleView.setText(context.getString(R.string.room_egg_lotter_e));
            if(2 == signGift.getTy()){
                //金币
                tipsView.setText(context.getString(R.string.egg_gold_gift,signGift.getNum()));
            }else if(1 == signGift.getTy()){
                //礼物
                tipsView.setText(context.getString(R.string.egg_gift,signGift.getNum(),signGift.getName()));
            }else{
                //座驾
                tipsView.setText(context.getString(R.string.egg_gift_car,signGift.getName(),signGift.getNum()));
            }
            giftBackgroundView.setVisibility(View.GONE);
            ImageLoaderKt.loadImage(giftView,giftView.getContext(),signGift.getUrl(), Dimens2.getSize50Dp(),Dimens2.getSize50Dp());
        }
    }

    public void  setSignGift(SignGift signGift){
        this.signGift = signGift;
        updateViews();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
