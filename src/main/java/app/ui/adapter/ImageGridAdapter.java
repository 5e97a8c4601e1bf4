/*
 * Backs an image grid with a list of GalleryItem, keeping selection only in each item's selected
 * flag. Each getView call inflates a row and shows the check box and overlay for selected items.
 * It loads the item path through GlideRequestManager and GlideRequestBuilder and installs a click
 * handler. A click toggles the item, redraws the grid, and updates the title and the visibility of
 * the toolbar and delete button held in static fields of RestoreScannedActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import app.model.GalleryItem;

import c.b.a.l;

import com.fenrozo.recoverdeletedphotos.Activities.RestoreScannedActivity;
import com.fenrozo.recoverdeletedphotos.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter
{
    public ArrayList<GalleryItem> items;
    public Context context;
    public LayoutInflater inflater = null;



    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem( int i )
    {
        return items.get( i );
    }

    @Override
    public long getItemId( int i )
    {
        return i;
    }

    /**
     * Returns a new list of the selected items in list order; it is empty when items is null or
     * nothing is selected.
     */
    public ArrayList<GalleryItem> getSelectedItems()
    {
        ArrayList<GalleryItem> selectedItems = new ArrayList<GalleryItem>();

        if ( items != null )
        {
            for ( int i = 0; i < items.size(); i++ )
            {
                if ( items.get( i ).selected )
                {
                    selectedItems.add( items.get( i ) );
                }
            }
        }

        return selectedItems;
    }


    @Override
    public View getView( final int i, View view, final ViewGroup viewGroup )
    {
        final GalleryItem item = items.get( i );
        // A new row is inflated on every call; the recycled view argument is not reused.
        View vi = inflater.inflate( R.layout.adapter_image, null );
        final ImageView imageView = vi.findViewById( R.id.ivPic );
        ImageView selectedOverlay = vi.findViewById( R.id.ivPiccolor );
        CheckBox checkBox = vi.findViewById( R.id.cbPic );

        if ( item.selected )
        {
            checkBox.setVisibility( View.VISIBLE );
            selectedOverlay.setVisibility( View.VISIBLE );
        }
        else
        {
            checkBox.setVisibility( View.GONE );
            selectedOverlay.setVisibility( View.GONE );
        }

        vi.setTag( viewGroup );

        try
        {
            // The cast needs the object from c_2.b(context) to be a GlideRequestManager; a failing
            // cast, like any other exception here, only shows a toast and leaves the image
            // unloaded.
            l requests = ( GlideRequestManager )c.b.a.c_2.b( context );
            ( ( GlideRequestBuilder )requests.c().a( items.get( i ).path ) )
                    .placeholder( R.drawable.no_image )
                    .centerCrop()
                    .a( imageView );
        }
        catch ( Exception e )
        {
            Toast.makeText( context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT ).show();
        }

        imageView.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick( View view )
            {
                // Flipping the flag and then calling notifyDataSetChanged lets the next getView
                // pass redraw the check box and overlay.
                if ( item.selected )
                {
                    item.selected = false;
                    notifyDataSetChanged();
                    // The count comes from rescanning all items, for example "2 items selected"
                    // after a second item is picked.
                    RestoreScannedActivity.toolbar.setTitle( getSelectedItems().size() + " items selected" );
                }
                else
                {
                    item.selected = true;
                    notifyDataSetChanged();
                    RestoreScannedActivity.toolbar.setTitle( getSelectedItems().size() + " items selected" );
                }


                // Both views show while at least one item is selected and hide when the count
                // drops to zero; the static fields must be set before any click.
                if ( getSelectedItems().size() > 0 )
                {
                    RestoreScannedActivity.toolbar.setVisibility( View.VISIBLE );
                    RestoreScannedActivity.deleteButton.setVisibility( View.VISIBLE );
                }
                else
                {
                    RestoreScannedActivity.toolbar.setVisibility( View.GONE );
                    RestoreScannedActivity.deleteButton.setVisibility( View.GONE );
                }
            }
        } );

        return vi;
    }


    public ImageGridAdapter( Context context , ArrayList<GalleryItem> items )
    {
        this.items = items;
        this.context = context;
        inflater = ( LayoutInflater )this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }
}
