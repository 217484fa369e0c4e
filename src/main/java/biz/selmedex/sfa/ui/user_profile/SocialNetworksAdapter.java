/*
 * List adapter that shows one row per SocialNetwork, each with its name and an icon resource. The
 * row count comes from networks rather than from ArrayAdapter's own storage. Each getView call
 * builds a row and fills it through a ViewHolder.
 */
package biz.selmedex.sfa.ui.user_profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.models.SocialNetwork;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SocialNetworksAdapter extends ArrayAdapter<String> {

    public List<SocialNetwork> networks;
    public LayoutInflater inflater;

    public SocialNetworksAdapter(LayoutInflater inflater, List<SocialNetwork> networks) {
        super(inflater.getContext(), R.layout.item_social_network);
        this.networks = networks;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // The count is overridden because the super constructor is given no items. networks must
        // be non-null here.
        return networks.size();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.item_social_network, null, true);
        ViewHolder holder = new ViewHolder(rowView);
        holder.name.setText(networks.get(position).getName());
        // getIcon is used as a drawable resource id.
        holder.imageView.setImageResource(networks.get(position).getIcon());
        return rowView;
    }

    public static class ViewHolder {
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.icon)
        public ImageView imageView;

        public ViewHolder(View view) {
            // Binds the annotated fields from view, so name and imageView are set once the
            // constructor returns.
            ButterKnife.bind(this, view);
        }
    }

}
