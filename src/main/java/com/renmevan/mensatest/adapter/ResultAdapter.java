/*
 * Fills result-list rows from parallel questions, answers and results lists indexed by row
 * position. Rows at or beyond resultCount show the no-result layout. Answered rows show a correct
 * or wrong mark; rows in the first half of questionCount show text, and the rest show drawable
 * images through the supplied ImageLoader. Recycled rows reuse a ListItemHolder kept in the view's
 * tag.
 */
package com.renmevan.mensatest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.renmevan.mensatest.R;
import com.renmevan.mensatest.model.ListItemHolder;

import java.util.ArrayList;

public class ResultAdapter extends ArrayAdapter {

    /**
     * Used for the layout inflater and for resource lookups by name within this package.
     */
    private Context context;
    private ArrayList questions;
    private ArrayList answers;
    private ArrayList results;
    /**
     * Rows below this index have a recorded result, and rows at or beyond it show the no-result
     * layout.
     */
    private int resultCount;
    /**
     * Halved with integer division to split text rows from image rows; for example, 31 gives 15.
     */
    private int questionCount;
    /**
     * Resolved once in the constructor and prefixed to each text row's question.
     */
    private String shortQuestionLabel;
    private String shortAnswerLabel;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;
    /**
     * One listener serves all rows, and its seen-URI list is static, so it is shared with every
     * other ImageFadeListener.
     */
    private ImageLoadingListener imageListener = new ImageFadeListener();

    public ResultAdapter(Context context, int resourceLayout, ArrayList questions, ArrayList answers,
                            ArrayList results, int questionCount, int resultCount, ImageLoader imageLoader, DisplayImageOptions options) {
        // ArrayAdapter is given results, so the row count is the size of results, not resultCount
        // or questionCount.
        super(context,resourceLayout,results);
        this.context = context;
        this.questions = questions;
        this.answers = answers;
        this.results = results;
        this.imageOptions = options;
        this.questionCount = questionCount;
        this.resultCount = resultCount;
        this.imageLoader = imageLoader;
        shortQuestionLabel = context.getResources().getString(R.string.short_question);
        shortAnswerLabel = context.getResources().getString(R.string.short_answer);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ListItemHolder holder;

        // A new row is inflated and its child views looked up once; a recycled row reads the same
        // holder back from its tag instead of calling findViewById again.
        if (view == null){
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.item_dialog_result_list, null);
            holder = new ListItemHolder();
            holder.resultImage = (ImageView) view.findViewById(R.id.imgResult);
            holder.questionImage = (ImageView) view.findViewById(R.id.imgImageQuestion);
            holder.answerImage = (ImageView) view.findViewById(R.id.imgImageAnswer);
            holder.counterText = (TextView) view.findViewById(R.id.txtCounter);
            holder.questionText = (TextView) view.findViewById(R.id.txtQuestion);
            holder.answerText = (TextView) view.findViewById(R.id.txtAnswer);
            holder.textLayout = (LinearLayout) view.findViewById(R.id.ltTxt);
            holder.imageLayout = (LinearLayout) view.findViewById(R.id.ltImg);
            holder.resultLayout = (RelativeLayout) view.findViewById(R.id.ltResult);
            holder.noResultLayout = (RelativeLayout) view.findViewById(R.id.ltNoResult);
            view.setTag(holder);
        } else {
            holder = (ListItemHolder) view.getTag();
        }

        // The counter is 1-based, so position 0 shows "1.".
        int intPosition = position + 1;
        holder.counterText.setText(intPosition + ".");

        if (position < resultCount) {
            // Visibility is set both ways on every bind because a recycled row may still show the
            // other layout.
            holder.resultLayout.setVisibility(View.VISIBLE);
            holder.noResultLayout.setVisibility(View.GONE);

            // A result equal to "1", ignoring case, shows the correct mark, and any other value
            // shows the wrong mark. Entries must be Strings or the cast throws.
            if (((String)results.get(position)).equalsIgnoreCase("1")) {
                holder.resultImage.setImageResource(R.drawable.answer_correct);
            } else {
                holder.resultImage.setImageResource(R.drawable.answer_wrong);
            }

            // For example, with questionCount 30, positions 0 to 14 show text and positions 15 to
            // 29 show images.
            if (position < questionCount/2) {
                holder.textLayout.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.GONE);

                holder.questionText.setText(shortQuestionLabel + ": " + questions.get(position));
                holder.answerText.setText(shortAnswerLabel + ": " + answers.get(position));
            } else {
                holder.textLayout.setVisibility(View.GONE);
                holder.imageLayout.setVisibility(View.VISIBLE);

                imageLoader.displayImage("drawable://" + context.getResources().getIdentifier((String)(questions.get(position)), "drawable", context.getPackageName()), holder.questionImage, imageOptions, imageListener);
                // The answer image name is the question name, an underscore and the answer; for
                // example, question "q20" with answer "b" looks up drawable "q20_b".
                imageLoader.displayImage("drawable://" + context.getResources().getIdentifier((String)(questions.get(position)) + "_" + (String)(answers.get(position)), "drawable", context.getPackageName()), holder.answerImage, imageOptions, imageListener);
            }
        } else {
            holder.resultLayout.setVisibility(View.GONE);
            holder.noResultLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Empties the shared seen-URI list, so each image fades in again on its next load, here or in
     * any other user of ImageFadeListener.
     */
    public void clearImageCache() {
        ImageFadeListener.loadedUris.clear();
    }
}
