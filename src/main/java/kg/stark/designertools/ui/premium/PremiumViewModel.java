/*
 * Holds the subscription screen's state: the offer list, the chosen offer, the active subscription
 * type and a discount label. setPlans is the entry point; it stores the list, computes the
 * discount and picks a default offer, and selectPlan later switches the choice by type. Each
 * mutable value is exposed as a read-only LiveData view of the same object, which PremiumFragment
 * observes.
 */
package kg.stark.designertools.ui.premium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import billing.SubscriptionType;

import java.util.Iterator;
import java.util.List;

import kg.stark.designertools.billing.SubscriptionOffer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class PremiumViewModel extends ViewModel {
   public final MutableLiveData plans = new MutableLiveData();
   public final MutableLiveData selectedPlan = new MutableLiveData();
   public final LiveData selectedPlanData;
   public final MutableLiveData activePlans;
   public final LiveData activePlansData;
   public final MutableLiveData discountSource;
   public final LiveData discountData;

   public final LiveData getActivePlansData() {
      return this.activePlansData;
   }

   public final LiveData getSelectedPlanData() {
      return this.selectedPlanData;
   }

   public final LiveData getDiscountData() {
      return this.discountData;
   }

   /**
    * Uses the price of the last YEAR offer and the last MONTH offer in the list and ignores other
    * types.
    */
   public final void updateDiscount(List list) {
      Iterator iterator = list.iterator();
      double yearly = (double)0.0F;
      double monthly = (double)0.0F;

      while(iterator.hasNext()) {
         SubscriptionOffer price = (SubscriptionOffer)iterator.next();
         SubscriptionType type = price.getSubscriptionType();
         switch (type) {
            case YEAR:
               yearly = price.getPriceAmount();
               break;
            case MONTH:
               monthly = price.getPriceAmount();
               break;
            default:
               break;
         }
      }

      // Leaves the label unchanged unless both prices are above zero, which also keeps the
      // division off zero.
      if (!(yearly <= (double)0.0F) && !(monthly <= (double)0.0F)) {
         // percentage saved by the yearly plan compared with twelve monthly payments
         int discount = 100 - MathKt.roundToInt(yearly * ((float)100 / (float)(monthly * 12)));
         // Example: yearly 60 and monthly 10 give 60 * (100 / 120) = 50, so the label is "50%".
         // Yearly 132 with monthly 10 gives 110 and a label of "-10%".
         this.discountSource.setValue(discount + "%");
      }
   }

   /**
    * Chooses the first offer of the given type in the list held by plans. With no list yet, or no
    * matching offer, the selection stays as it was.
    */
   public final void selectPlan(SubscriptionType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      List items = (List)this.plans.getValue();
      if (items != null) {
         Iterable iterable = (Iterable)items;
         Iterator iterator = iterable.iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               SubscriptionOffer offer = (SubscriptionOffer)element;
               if (type != offer.getSubscriptionType()) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         SubscriptionOffer plan = (SubscriptionOffer)found;
         if (plan == null) {
            return;
         }

         this.selectedPlan.setValue(plan);
      }
   }

   public final void setPlans(List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.plans.postValue(list);
      this.updateDiscount(list);
      SubscriptionOffer selectedPlan = null;
      Iterator iterator = list.iterator();

      // The last YEAR offer whose validatePricing is true wins; without one, the first MONTH offer
      // is chosen. Example: [MONTH, valid YEAR] picks YEAR, and [MONTH, YEAR that fails
      // validatePricing] picks MONTH.
      while(iterator.hasNext()) {
         SubscriptionOffer plan = (SubscriptionOffer)iterator.next();
         if (plan.validatePricing()) {
            // Each offer that passes validatePricing posts its type, so the final value is the
            // type of the last such offer. If none passes, activePlans is left unchanged.
            this.activePlans.postValue(plan.getSubscriptionType());
         }

         SubscriptionType type = plan.getSubscriptionType();
         switch (type) {
            case YEAR:
               if (plan.validatePricing()) {
                  selectedPlan = plan;
               }
               break;
            case MONTH:
               if (selectedPlan == null) {
                  selectedPlan = plan;
               }
         }
      }

      if (selectedPlan != null) {
         this.selectedPlan.setValue(selectedPlan);
      }

   }

   public PremiumViewModel() {
      LiveData selected = (LiveData)this.selectedPlan;
      this.selectedPlanData = selected;
      this.activePlans = new MutableLiveData();
      this.activePlansData = (LiveData)this.activePlans;
      this.discountSource = new MutableLiveData();
      this.discountData = (LiveData)this.discountSource;
   }
}
