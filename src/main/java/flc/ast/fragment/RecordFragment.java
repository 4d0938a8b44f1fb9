/*
 * Lists the files in the myRecord folder under the app's external files folder, most recently
 * modified first, in a two-column grid, and reads them again on each resume. Tapping an item sets
 * the player's static videoPath and opens the player. The clear button deletes every file there
 * and lists again, and the create button opens the picker for the edit tool.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mimico.sheng.R;

import adapter.VideoAdapter;

import app.databinding.RecordListBinding;

import flc.ast.BaseFrg;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import recycler.BaseListAdapter;

/**
 * The records tab: the videos the tools saved, newest first; a tap plays one.
 */
public class RecordFragment extends BaseFrg<RecordListBinding> implements BaseListAdapter.OnItemClickListener {

    private final VideoAdapter adapter = new VideoAdapter();

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivRecordClear.setOnClickListener(this);
        mDataBinding.ivRecordGoCreate.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.rvRecordList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /** Read each time the tab shows, so a save that came back home is listed. */
    @Override
    public void onResume() {
        super.onResume();
        showRecords();
    }

    /** The folder every save copies into. */
    private File[] records() {
        // listFiles returns null when the folder does not exist or cannot be read, for example
        // before the first save.
        File[] files = new File(requireContext().getExternalFilesDir(null), "myRecord").listFiles();
        // An empty array lets the sort and loops run with no records, and the no-data view then
        // shows.
        return files == null ? new File[0] : files;
    }

    private void showRecords() {
        File[] files = records();
        // Newest first by last-modified time: files modified at 200 and 100 are listed as 200,
        // then 100.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        adapter.setList(paths);
        mDataBinding.llRecordNoData.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecordClear:
                for (File file : records()) {
                    // The delete result is ignored; a file that can't be removed stays and shows
                    // up again in the relist below.
                    file.delete();
                }
                showRecords();
                break;
            case R.id.ivRecordGoCreate:
                // kind 1 sends the picked video to the edit screen.
                SelVideoActivity.kind = 1;
                startActivity(new Intent(getContext(), SelVideoActivity.class));
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        // The static path must be set before the player starts, because its initView reads it.
        VideoPlayerActivity.videoPath = this.adapter.getItem(position);
        startActivity(new Intent(getContext(), VideoPlayerActivity.class));
    }
}
