package lib.base.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.base.core.adapter.BaseRecyclerAdapter;
import lib.recycler.adapter.common.holder.RecyclerViewHolder;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {
    @Test
    public void eachItemIsBoundIntoItsOwnRowAndAddedDataShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> names = new ArrayList<>(Arrays.asList("ann", "bob"));
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            protected void convert(RecyclerViewHolder holder, String item, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(position + ":" + item);
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.getData().add("cy");
        adapter.notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("2:cy", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
