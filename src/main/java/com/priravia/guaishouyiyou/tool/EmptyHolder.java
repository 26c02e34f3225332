/*
 * ViewHolder that just hands its item view to RecyclerView's base class, adding nothing else.
 */
package com.priravia.guaishouyiyou.tool;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyHolder extends RecyclerView.ViewHolder {

    public EmptyHolder(@NonNull View itemView) {
        super( itemView );
    }
}
