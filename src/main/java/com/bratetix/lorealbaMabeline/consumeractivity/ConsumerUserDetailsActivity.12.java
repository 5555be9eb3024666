package com.bratetix.lorealbaMabeline.consumeractivity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.InvoiceGetterSetter;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterPromotion;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Activity that also listens for view clicks and adapter item selection.
 */
public class ConsumerUserDetailsActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener
{
    Context context;
    private Dialog dialog;
    String from="";

    /**
     * Holder caches the row's views once, so binding does not repeat the lookups.
     */
    private class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder>
    {

        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView text_item,text_qty,txt_amount,txt_promo_str;
            ImageView delete_added_product,update_img, verify_icon;
            Button stock_img_minus, stock_img_plus;
            LinearLayout select_promo_productRl,select_productRl,rl_increaseqty,rl_edit;

            public MyViewHolder(View view)
            {
                super(view);


                text_item = view.findViewById(R.id.text_item);
                text_qty = view.findViewById(R.id.text_qty);
                txt_amount = view.findViewById(R.id.txt_amount);
                txt_promo_str = view.findViewById(R.id.txt_promo_str);
                delete_added_product = view.findViewById(R.id.delete_added_product);
                select_promo_productRl = view.findViewById(R.id.select_promo_productRl);
                select_productRl = view.findViewById(R.id.select_productRl);

                rl_increaseqty = view.findViewById(R.id.rl_increaseqty);
                rl_edit = view.findViewById(R.id.rl_edit);
                stock_img_minus = view.findViewById(R.id.stock_img_minus);
                stock_img_plus = view.findViewById(R.id.stock_img_plus);
                verify_icon=  view.findViewById(R.id.verify_icon);
                update_img=  view.findViewById(R.id.update_img);
            }
        }




    }

    /**
     * Lists invoice lines with product, quantity and rate, reading from the list reference it was
     * given.
     */
    private class QualifiedProductsAdapter extends RecyclerView.Adapter<QualifiedProductsAdapter.ViewHolder>
    {
        Context context;
        ArrayList<InvoiceGetterSetter> products;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;

        public QualifiedProductsAdapter(Context context,MultiPurposeDialog dialog,ArrayList<InvoiceGetterSetter> products) {

            this.dialog=dialog;
            this.context=context;
            this.products=products;
            inflator= LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mh;

            // The parent supplies layout params without attaching the row, because RecyclerView
            // attaches rows itself.
            View v=inflator.inflate(R.layout.row_qualified_products,parent,false);
            mh=new ViewHolder(v);
            return mh;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position indexes straight into the shared list, so that list must not change
            // without notifying the adapter.
            final InvoiceGetterSetter product = products.get(position);

            // The product name must be non-null, because trim() is called on it directly.
            holder.tvstorename.setText("Product : "+product.getProduct().trim());
            // Each label's view id is replaced by the row position, so once a row is bound, these
            // labels cannot be found by their R.id, and all three share the same id.
            holder.tvstorename.setId(position);

            holder.qty_qualified.setText("QTY : "+product.getQuantity());
            holder.qty_qualified.setId(position);

            holder.rate_qualified.setText("Rate : "+product.getProduct_rate());
            holder.rate_qualified.setId(position);
        }

        @Override
        public int getItemCount() {
            // The row count follows the list, so a null list fails here.
            return products.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            CardView card_view;
            TextView tvstorename,qty_qualified,rate_qualified;

            public ViewHolder(View itemView) {
                super(itemView);

                card_view=itemView.findViewById(R.id.card_view);
                tvstorename=itemView.findViewById(R.id.tvstorename);
                qty_qualified=itemView.findViewById(R.id.qty_qualified);
                rate_qualified=itemView.findViewById(R.id.rate_qualified);


            }
        }
    }


    /* creating a custom dialog to be shown on alert
     */

    private static class MultiPurposeDialog extends Dialog
    {
        /**
         * The constructor is private, so only code in the enclosing activity can create this
         * dialog.
         */
        private MultiPurposeDialog(Context context)
        {
            super(context);
            // A dialog without a window fails here at once; the getWindow() call below relies on
            // this check.
            WindowManager.LayoutParams wlp = Objects.requireNonNull(getWindow()).getAttributes();
            wlp.gravity = Gravity.CENTER;
            getWindow().setAttributes(wlp);
            setTitle(null);
            // Back press and outside touches cannot close this dialog, so it stays until dismiss()
            // is called.
            setCancelable(false);
            // Clears any cancel callback, so cancelling runs no listener.
            setOnCancelListener(null);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
        }
    }


    /**
     * Holds the promotion list, a dialog and flag_worth for each promotion row.
     */
    private class  PromotionSpinnerAdapter extends RecyclerView.Adapter<PromotionSpinnerAdapter.ViewHolder>
    {
        Context context;
        ArrayList<MasterPromotion> promotionList;
        MultiPurposeDialog dialog;
        private final LayoutInflater inflator;
        boolean flag_worth;

        public PromotionSpinnerAdapter(Context context,
                                       MultiPurposeDialog dialog,
                                       ArrayList<MasterPromotion> promotionList,
                                       boolean flag_worth) {

            this.dialog=dialog;
            this.context=context;
            this.promotionList=promotionList;
            inflator= LayoutInflater.from(context);
            this.flag_worth=flag_worth;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder mh;

            View v=inflator.inflate(R.layout.row_promotion_spin_list,parent,false);
            mh=new ViewHolder(v);
            return mh;

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            return promotionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            CardView card_view;
            TextView category,aplyed_products;
            ImageView img_product,img_promo;
            CheckBox check_promo;

            public ViewHolder(View itemView) {
                super(itemView);

                card_view=itemView.findViewById(R.id.card_view);
                // The category label is looked up by the tvstorename id inside
                // row_promotion_spin_list.
                category=itemView.findViewById(R.id.tvstorename);
                aplyed_products=itemView.findViewById(R.id.aplyed_products);
                check_promo=itemView.findViewById(R.id.check_promo);
                img_product=itemView.findViewById(R.id.img_product);
                img_promo=itemView.findViewById(R.id.img_promo);
            }
        }
    }


}
