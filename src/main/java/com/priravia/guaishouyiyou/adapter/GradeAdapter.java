/*
 * Displays level benefits as cells built entirely in code, each an icon above a name and a
 * description. onCreateViewHolder assembles a vertical LinearLayout and gives its three child
 * views to MyHolder. onBindViewHolder then fills them directly, with no view lookups. Cell width
 * depends on the parent's layout manager: the full cell in a grid, and a fixed 90dp otherwise.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.bean.PlayerGradeBean;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

/*等级权益：图标 + 名称 + 说明（无布局文件，代码构建）*/
public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.MyHolder> {
    private final Context context;
    private final List<PlayerGradeBean.BenefitsBean> list;

    public GradeAdapter(Context context, List<PlayerGradeBean.BenefitsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Dputils.dp2pxConvertInt(context, 8);
        item.setPadding(padding, padding, padding, padding);
        // 网格中占满一格，横向列表中固定宽度
        boolean grid = parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager;
        int width = grid ? ViewGroup.LayoutParams.MATCH_PARENT : Dputils.dp2pxConvertInt(context, 90);
        // RecyclerView.LayoutParams is used because the item is the RecyclerView's direct child.
        // WRAP_CONTENT height lets a long description make the cell taller.
        item.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView icon = new ImageView(context);
        int iconSize = Dputils.dp2pxConvertInt(context, 40);
        // The icon is a fixed 40dp square. CENTER_CROP fills it without stretching and trims the
        // edges of non-square images.
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(icon);

        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(13);
        name.setTextColor(Color.parseColor("#333333"));
        name.setPadding(0, Dputils.dp2pxConvertInt(context, 6), 0, 0);
        // The order of addView calls sets the vertical order: icon, then name, then description.
        item.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        description.setTextSize(11);
        description.setTextColor(Color.parseColor("#999999"));
        item.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new MyHolder(item, icon, name, description);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Styling was fixed when the holder was created, so binding only sets the three values and
        // a recycled cell needs no reset.
        PlayerGradeBean.BenefitsBean bean = list.get(position);
        GlideUtil.loadCommon(context, bean.getIcon(), holder.icon);
        holder.name.setText(bean.getName());
        holder.description.setText(bean.getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells rather than throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps direct references to the three children, since they are created without ids and cannot
     * be looked up.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView description;

        public MyHolder(@NonNull LinearLayout itemView, ImageView icon, TextView name, TextView description) {
            super(itemView);
            this.icon = icon;
            this.name = name;
            this.description = description;
        }
    }
}
