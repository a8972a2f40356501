/*
 * Binds a list of LinkItem values to RecyclerView cells. Each cell is a padded TextView built in
 * code that shows the item's appName, and a click starts an ACTION_VIEW intent on its appLink. The
 * list is held by reference, so the count and bindings read the caller's list.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import model.LinkItem;

/** Grid cells of link items: each shows the app's name, and a click opens its link. */
public class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<LinkItem> items;

    public LinkAdapter(Context context, ArrayList<LinkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setPadding(16, 24, 16, 24);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LinkItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.appName);
        // The listener is set again on every bind because cells are recycled. The lambda captures
        // this position's item, so a reused cell never opens the previous link.
        holder.itemView.setOnClickListener(v -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink)));
            } catch (ActivityNotFoundException e) {
                // Thrown when no installed app can open the link; the screen stays and a toast is
                // shown instead.
                Toast.makeText(context, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
