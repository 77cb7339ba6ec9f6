/*
 * A RecyclerView adapter that shows one text row per entry of a SparseArray of SingleItem and
 * keeps at most one row selected. Binding reads each entry by index, shows its name, and tags the
 * row's TextView with its position. The adapter is also the click listener, so a click stores that
 * tag as the selected position and redraws every row. Selection starts at -1 (none), and callers
 * read it back as a row index, not as a SparseArray key.
 */
package com.obdator.repair_app.model.login.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdator.repair_app.R;
import com.obdator.repair_app.model.login.model.VinResult;

/**
 * Single-choice list over a SparseArray; rows follow the array's key order, whatever the keys.
 */
public class SingleChioceAdapter extends RecyclerView.Adapter<SingleChioceAdapter.ViewHolder> implements View.OnClickListener {
    private SparseArray<SingleItem> datas = new SparseArray<>();
    /**
     * -1 means no row is chosen yet; it is an index, so a caller needing the key must map it
     * through keyAt.
     */
    private int currentSelectedPosition = -1;

    public SingleChioceAdapter() {
    }

    public SingleChioceAdapter(SparseArray<SingleItem> datas) {
        // The caller's array is kept by reference, so later changes to it show only after a notify
        // call.
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_choice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // valueAt() looks up by index, so the keys need not be the positions.
        SingleItem item = datas.valueAt(position);
        holder.mTvVin.setText(item.name);
        // The selected state is set on every bind because a recycled view still holds the state of
        // the row it showed before.
        holder.mTvVin.setSelected(currentSelectedPosition == position);
        holder.mTvVin.setOnClickListener(this);
        // onClick reads this tag, and it is refreshed on each bind for the same reason as the
        // selected state.
        holder.mTvVin.setTag(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer position stored as the tag in onBindViewHolder.
        currentSelectedPosition = (int) view.getTag();
        // A full refresh is used so the row that was selected before is cleared as well as the new
        // one being marked.
        notifyDataSetChanged();
    }

    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvVin;

        public ViewHolder(View view) {
            super(view);
            mTvVin = view.findViewById(R.id.tv_vin);
        }
    }

    /**
     * Only name is displayed; the adapter tracks selection by currentSelectedPosition and never
     * reads isCheck.
     */
    public static class SingleItem {
        /**
         * This constructor fills only name, id, url, carType (from type), carModelCode and
         * isCheck, so the coder, brand and logo fields stay null.
         */
        public SingleItem(String name, String id, String url, String type, String carModelCode, boolean isCheck) {
            this.name = name;
            this.id = id;
            this.url = url;
            this.isCheck = isCheck;
            this.carModelCode = carModelCode;
            this.carType = type;
        }

        /**
         * Copies carModelCoder and carModelCode, and boxType goes to carType.
         */
        public SingleItem(VinResult.VINBean vinBean, boolean isCheck) {
            this.name = vinBean.carModelName;
            this.id = vinBean.carModelId;
            this.url = vinBean.carLogoUrl;
            this.isCheck = isCheck;
            this.carType = vinBean.boxType;
            this.carModelCoder = vinBean.carModelCoder;
            this.carModelCode = vinBean.carModelCode;
            this.carBrandCoder = vinBean.carBrandCoder;
            this.carBrandName = vinBean.carBrandName;
            this.carLogoName = vinBean.carLogoName;
        }

        public String name;
        public String id;
        public String url;
        public String carModelCoder;
        public String carBrandCoder;
        public String carBrandName;
        public String carLogoName;
        public boolean isCheck;
        public String carModelCode;
        public String carType;
    }
}
