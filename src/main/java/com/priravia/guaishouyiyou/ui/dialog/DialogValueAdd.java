/*
 * Shows a bottom-anchored dialog where the user either picks no value-added service or picks
 * services from a list parsed out of a JSON array, then reports the choice to a listener. The
 * constructor sets the window's width and gravity. onCreate parses the JSON into beans, sets each
 * bean's quantity to num and hands the beans to ValueAddAdapter, whose price callback keeps
 * allPrice and the total label up to date. The two option labels share one selected state that
 * also decides which panel is visible, and the confirm button reads that state to choose what to
 * send before it closes the dialog.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.ValueAddAdapter;
import com.priravia.guaishouyiyou.bean.ValueAddBean;
import com.priravia.guaishouyiyou.clickListener.PriceOnClickListener;
import com.priravia.guaishouyiyou.databinding.ValueAddLayoutBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogValueAdd extends Dialog {

    ValueAddLayoutBinding binding;
    private Context context;
    private final String valueAddedServices;
    /**
     * Last total reported by the adapter's price callback; it stays 0.0 until that callback fires,
     * so confirming in service mode before any change reports 0.0.
     */
    double allPrice;
    /**
     * Optional receiver of the confirm result; when it is null, confirm only dismisses the dialog.
     */
    OnValueInterface onItemClickListener;
    /**
     * Starting quantity copied into every parsed bean and also passed to the adapter.
     */
    private final int num;

    public void setOnItemClickListener(OnValueInterface onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogValueAdd(Context context, String valueAddedServices,int num) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.valueAddedServices = valueAddedServices;
        this.num=num;
        // Width and gravity are applied here in the constructor, before onCreate inflates and sets
        // the content view.
        setWindow();
    }

    private void setWindow() {
        Window window = this.getWindow();
        // 当view的宽高小于window时，该方法用于设置view相对于window的padding值
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获取LayoutParams
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置为横向铺满
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        // 贴近底部，水平居中
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 将设置好的LayoutParams给Window
        window.setAttributes(layoutParams);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ValueAddLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        LogUtil.i(valueAddedServices);

        // Gson gets the element type from the anonymous TypeToken subclass, so valueAddedServices
        // must be a JSON array of ValueAddBean objects.
        List<ValueAddBean> valueAddBeans = GsonTools.parseJsonArrayToList(valueAddedServices, new TypeToken<List<ValueAddBean>>() {

        });
        // Every bean starts at quantity num; with num 2, each service counts as quantity 2 on
        // confirm unless something changes it first.
        for (ValueAddBean item : valueAddBeans) {
            item.setNum(num);
        }
        ValueAddAdapter valueAddAdapter=new ValueAddAdapter(context, valueAddBeans, num, new PriceOnClickListener() {
            @Override
            public void onClick(double price) {
                allPrice=price;
                binding.finalPriceTv.setText(price+"元");

            }
        });
        // The dialog opens in no-service mode, with that label selected, its panel shown and the
        // list panel hidden; the confirm handler reads these flags later.
        binding.noValueAddTv.setSelected(true);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleview.setAdapter(valueAddAdapter);
        binding.recycleview.addItemDecoration(new SpaceItemDecoration(Dputils.dp2pxConvertInt(context, 5)));
        binding.noValueLin.setVisibility(View.VISIBLE);
        binding.recycleviewLin.setVisibility(View.GONE);
        binding.noValueAddTv.setSelected(true);
        binding.valueAddTv.setSelected(false);

        // Both label handlers leave exactly one of the two labels selected, and the confirm button
        // checks only that state.
        binding.noValueAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noValueAddTv.setSelected(true);
                binding.valueAddTv.setSelected(false);
                binding.noValueLin.setVisibility(View.VISIBLE);
                binding.recycleviewLin.setVisibility(View.GONE);
            }
        });

        binding.valueAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.noValueAddTv.setSelected(false);
                binding.valueAddTv.setSelected(true);
                binding.noValueLin.setVisibility(View.GONE);
                binding.recycleviewLin.setVisibility(View.VISIBLE);
            }
        });

        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //增值服务
                List<HashMap<String, Object>> valueAddedServicesList = new ArrayList<>();

                // Entries are built only in service mode, and a bean is added only when its
                // quantity is above zero, as a map with serviceId and quantity keys.
                if (binding.valueAddTv.isSelected()) {

                    for (ValueAddBean item:
                         valueAddBeans) {

                        if (item.getNum()>0) {
                            HashMap<String, Object> param=new HashMap<>();
                            param.put("serviceId",item.getId());
                            param.put("quantity",item.getNum());
                            valueAddedServicesList.add(param);
                        }

                    }

                }

                if (onItemClickListener!=null) {
                    // No-service mode reports null and 0; otherwise the list, which can be empty,
                    // goes out with allPrice, so the Object argument is either null or a List of
                    // maps.
                    if (binding.noValueAddTv.isSelected()) {
                        onItemClickListener.onItem(null,0);
                    }else {
                        onItemClickListener.onItem(valueAddedServicesList,allPrice);
                    }

                }


                dismiss();

            }
        });

        // Cancel closes the dialog without calling the listener.
        binding.cancleTv.setOnClickListener(view1 -> dismiss());


    }

    public interface OnValueInterface {
        void onItem(Object param,double price);
    }


}
