/*
 * Lists stopwatch laps and numbers the rows in reverse, so the item at position 0 gets the highest
 * number. Each lap's difference and total duration are formatted with AlarmUtil.timeFormat.
 */
package com.peldetor.mun.my_alarm_application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.models.StopWatch;

import java.util.ArrayList;

public class StopWatch_Adapter extends RecyclerView.Adapter<StopWatch_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<StopWatch> list;
    /**
     * Set during each bind; it holds the number of the row bound most recently.
     */
    private int index;

    public StopWatch_Adapter( ArrayList<StopWatch> list ,Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_stopwatch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String index_str;
        // For example, with 4 laps, position 0 shows "4." and position 3 shows "1.".
        index = list.size() - position;
        index_str = String.valueOf(index);
        long duration = list.get(position).getDuration();
        long difference = list.get(position).getDifference();

        holder.txtIndex.setText(index_str + ".");
        // Both the difference and the duration are passed false as the second argument, so both
        // times use the same format.
        holder.txtDifference.setText(AlarmUtil.timeFormat(difference,false));
        holder.txtDuration.setText(AlarmUtil.timeFormat(duration,false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtIndex,txtDuration,txtDifference;

        public ViewHolder(View itemView) {
            super(itemView);

            txtIndex = itemView.findViewById(R.id.tv_stopwatch_model_index);
            txtDuration = itemView.findViewById(R.id.tv_stopwatch_model_duration);
            txtDifference = itemView.findViewById(R.id.tv_stopwatch_model_difference);


        }
    }
}
