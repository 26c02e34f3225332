/*
 * Custom title bar view: the constructor inflates the title layout into this RelativeLayout, looks
 * up its child views and makes the back icon close the hosting Activity. Callers then set the
 * title, background, back icon and a right-hand slot that shows text or an image, each with its
 * own click callback.
 */
package com.priravia.guaishouyiyou.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priravia.guaishouyiyou.R;

/**
 * description: 通用标题栏
 */

public class TitleLayout extends RelativeLayout {



    public ImageView head_back,head_back_x;
    public TextView title_tv, right_title;
    private RelativeLayout relativeLayout;
    private ImageView titleMore;
    private Activity activity;

    public interface RightTextViewClickListener {
        void onClick(View view);
    }

    public interface OnRightViewClickListener {
        void onClick(View view);
    }


    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view can only be inflated with an Activity context; any other
        // Context throws ClassCastException.
        activity = (Activity) context;
        // Passing this as root attaches the inflated layout as children here, so the findViewById
        // calls below can resolve its ids.
        LayoutInflater.from(context).inflate(R.layout.titlelayout, this);
        head_back = findViewById(R.id.head_back);
        title_tv = findViewById(R.id.title_tv);
        titleMore = findViewById(R.id.title_more);
        right_title=findViewById(R.id.right_title);
        head_back_x = findViewById(R.id.head_back_x);

        relativeLayout = findViewById(R.id.relative);
        head_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 activity.finish();
            }
        });

    }

    /**
     * This takes a drawable or color resource id, not a packed color value.
     */
    public void setBgColor(int bgColor){
        relativeLayout.setBackgroundResource(bgColor);
    }

    /**
     * Showing the text hides the right image, the reverse of setRightImgRec, so the two calls
     * switch the slot between text and image.
     */
    public void setRightTitleDesc(String content, RightTextViewClickListener clickListener) {
        right_title.setVisibility(VISIBLE);
        right_title.setText(content);
        titleMore.setVisibility(GONE);
        right_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
    }
    public ImageView getRightImg(){
        return titleMore;
    }
    public TextView getRightTitle() {
        return right_title;
    }
    public void setRightImgRec(int img){
        titleMore.setVisibility(VISIBLE);
        titleMore.setImageResource(img);
        right_title.setVisibility(GONE);
    }
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public String getTitle(){
        return title_tv.getText().toString();
    }

    /**
     * Unlike setRightImgRec, this leaves the right text's visibility unchanged.
     */
    public void setRightIconVis() {
        titleMore.setVisibility(View.VISIBLE);
    }

    public void setOnRightImgOnClickListener(OnRightViewClickListener onClickListener) {
        titleMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }
    public void setBackRec(int res){
        head_back.setImageResource(res);
    }
    /**
     * Here textcolor is a color value, not a resource id.
     */
    public void setTitle(String title, int textcolor) {
        title_tv.setTextColor(textcolor);
        this.setTitle(title);
    }
}
