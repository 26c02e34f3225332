/*
 * Shows one row per category, made of the category name and a nested three-column grid of that
 * category's products, filled by a new ClassifyGoodsAdapter each time the row is bound. The list
 * given to the constructor is kept by reference, so its owner changes that list and calls
 * notifyDataSetChanged to refresh. Each holder adds a top-spacing decoration to its inner grid
 * once, when the holder is created.
 */
package com.priravia.guaishouyiyou.ui.home.classify;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.ClassifyListBean;
import com.priravia.guaishouyiyou.tool.Dputils;

import java.util.List;

public class ClassifyClassifyAdapter extends RecyclerView.Adapter<ClassifyClassifyAdapter.ClassFicationHolder> {
    /**
     * Kept by reference, not copied: the owning fragment clears and refills this same list, so the
     * item count always follows its current size.
     */
    private final List<ClassifyListBean> recordsBeans;
    private Context context;

    public ClassifyClassifyAdapter(Context context, List<ClassifyListBean> recordsBeans) {
        this.context = context;
        this.recordsBeans=recordsBeans;
    }

    @NonNull
    @Override
    public ClassFicationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_classify, parent, false);
        return new ClassFicationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassFicationHolder holder, int position) {
        ClassifyListBean recordsBean = recordsBeans.get(position);
        holder.tv_categoryName.setText(recordsBean.getCategoryName());
        // A new inner adapter and a new GridLayoutManager are set on every bind, so a recycled row
        // drops the previous category's products instead of showing them.
        ClassifyGoodsAdapter adapter = new ClassifyGoodsAdapter(context,recordsBean.getProducts());
        holder.rv_goods.setAdapter(adapter);
        holder.rv_goods.setLayoutManager(new GridLayoutManager(context,3));
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }



    public class ClassFicationHolder extends RecyclerView.ViewHolder {
        public TextView  tv_categoryName;
        public RecyclerView rv_goods;
        public ClassFicationHolder(View view) {
            super(view);
            tv_categoryName = view.findViewById(R.id.tv_categoryName);
            rv_goods = view.findViewById(R.id.rv_goods);
            // Added in the holder constructor rather than in onBindViewHolder, because
            // RecyclerView keeps every decoration added and would stack one more on each rebind.
            rv_goods.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every grid cell gets 10 dp of space above it, converted to pixels with the
                    // adapter's context; the other sides keep what the base call set.
                    outRect.top = Dputils.dp2pxConvertInt(context, 10);

                }
            });
        }
    }

}
