/*
 * Measures the five slot lists of a Compose multi-content layout and keeps each slot's placeables
 * in order. Slots 0, 3 and 4 are reduced to their largest a or b values. All lists and sizes, plus
 * the constructor's provider, mode, spacing and style, go into a SlotsLayout, which is passed with
 * the constraints' maximum width and height to MeasureScope.D1. Slot 1 is the only slot whose
 * constraints depend on another slot, so slot 0 must be handled first.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MultiContentMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SlotsMeasurePolicy implements MultiContentMeasurePolicy {
    /**
     * Forwarded unchanged to SlotsLayout, as are mode, spacing and itemStyle; this policy reads
     * none of them itself.
     */
    public final Function0 slotProvider;
    public final byte mode;
    public final float spacing;
    public final androidx.compose.material.j itemStyle;

    public SlotsMeasurePolicy(Function0 slotProvider, int index, float spacing, androidx.compose.material.j itemStyle) {
        this.slotProvider = slotProvider;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.mode = (byte) index;
        this.spacing = spacing;
        this.itemStyle = itemStyle;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List list, long constraints) {
        int maxHeightTop;
        int maxWidthA;
        int maxHeightA;
        int maxWidthB;
        int maxHeightB;
        // The list must be an ArrayList with at least five entries, each a List of Measurable for
        // one slot. Otherwise the cast or get(4) throws.
        ArrayList slots = (ArrayList) list;
        List<Measurable> list0 = (List<Measurable>) slots.get(0);
        List<Measurable> list1 = (List<Measurable>) slots.get(1);
        List<Measurable> list2 = (List<Measurable>) slots.get(2);
        List<Measurable> list3 = (List<Measurable>) slots.get(3);
        List<Measurable> list4 = (List<Measurable>) slots.get(4);
        // These maximums of the incoming constraints serve as the size passed on at the end, and
        // containerH also limits slot 1.
        int containerW = ConstraintsHelper.maxWidth(constraints);
        int containerH = ConstraintsHelper.maxHeight(constraints);
        // Slots 2, 0, 3 and 4 all share this one derived constraint set; only slot 1 gets its own.
        long constraints2 = ConstraintsHelper.copy(constraints, 0,0,0,0, 10);
        // Slot 2's Z results are kept in input order and passed on as they are, never reduced.
        ArrayList<Placeable> startA = new ArrayList<>(list2.size());
        int size1 = list2.size();
        for(int idx0 = 0; idx0 < size1; ++idx0) {
            startA.add(((Measurable)list2.get(idx0)).Z(constraints2));
        }
        ArrayList<Placeable> list5 = new ArrayList<>(list0.size());
        int size2 = list0.size();
        for(int idx1 = 0; idx1 < size2; ++idx1) {
            list5.add(((Measurable)list0.get(idx1)).Z(constraints2));
        }
        // Finds the slot-0 placeable with the largest b. Replacement needs a strictly larger
        // value, so the first maximum wins ties. An empty slot leaves null, which becomes 0 below.
        Iterator iterator0 = list5.iterator();
        Placeable maxHeightItem0 = null;
        if(iterator0.hasNext()) {
            maxHeightItem0 = (Placeable)iterator0.next();
            int maxHeight = ((Placeable)maxHeightItem0).b;
            while(true) {
                if(!iterator0.hasNext()) {
                    break;
                }
                Object value = iterator0.next();
                int maxHeight1 = ((Placeable)value).b;
                if(maxHeight < maxHeight1) {
                    maxHeightItem0 = (Placeable)value;
                    maxHeight = maxHeight1;
                }
            }
        }
        Placeable maxHeightItem = maxHeightItem0;
        maxHeightTop = maxHeightItem == null ? 0 : ((Placeable)maxHeightItem).b;
        // Slot 1 gets constraints2 with containerH minus maxHeightTop passed in. For example,
        // containerH 800 and a largest slot-0 b of 56 pass 744.
        long reducedConstraints = ConstraintsHelper.copy(constraints2, 0,0,0, containerH - maxHeightTop, 7);
        ArrayList<Placeable> middleItems = new ArrayList<>(list1.size());
        int size3 = list1.size();
        for(int idx3 = 0; idx3 < size3; ++idx3) {
            middleItems.add(((Measurable)list1.get(idx3)).Z(reducedConstraints));
        }
        ArrayList<Placeable> list6 = new ArrayList<>(list3.size());
        int size4 = list3.size();
        for(int idx = 0; idx < size4; ++idx) {
            list6.add(((Measurable)list3.get(idx)).Z(constraints2));
        }
        // Slot 3 is scanned twice: once for its largest a, into maxWidthA, and once for its
        // largest b, into maxHeightA. The two may come from different placeables; items with (a,
        // b) of (100, 20) and (40, 60) give 100 and 60.
        Iterator iterator1 = list6.iterator();
        Placeable maxWidthItem0 = null;
        if(iterator1.hasNext()) {
            maxWidthItem0 = (Placeable)iterator1.next();
            int maxWidth = ((Placeable)maxWidthItem0).a;
            while(true) {
                if(!iterator1.hasNext()) {
                    break;
                }
                Object value1 = iterator1.next();
                int maxWidth1 = ((Placeable)value1).a;
                if(maxWidth < maxWidth1) {
                    maxWidthItem0 = (Placeable)value1;
                    maxWidth = maxWidth1;
                }
            }
        }
        Placeable maxWidthItem1 = maxWidthItem0;
        maxWidthA = maxWidthItem1 == null ? 0 : ((Placeable)maxWidthItem1).a;
        iterator1 = list6.iterator();
        Placeable maxHeightItem1 = null;
        if(iterator1.hasNext()) {
            maxHeightItem1 = (Placeable)iterator1.next();
            int maxHeight2 = ((Placeable)maxHeightItem1).b;
            while(true) {
                if(!iterator1.hasNext()) {
                    break;
                }
                Object value2 = iterator1.next();
                int maxHeight3 = ((Placeable)value2).b;
                if(maxHeight2 < maxHeight3) {
                    maxHeightItem1 = (Placeable)value2;
                    maxHeight2 = maxHeight3;
                }
            }
        }
        Placeable maxHeightItem2 = maxHeightItem1;
        maxHeightA = maxHeightItem2 == null ? 0 : ((Placeable)maxHeightItem2).b;
        ArrayList<Placeable> list8 = new ArrayList<>(list4.size());
        int size5 = list4.size();
        for(int idx2 = 0; idx2 < size5; ++idx2) {
            list8.add(((Measurable)list4.get(idx2)).Z(constraints2));
        }
        // Slot 4 is reduced the same way into maxWidthB and maxHeightB, both 0 when the slot is
        // empty.
        Iterator iterator2 = list8.iterator();
        Placeable maxWidthItem2 = null;
        if(iterator2.hasNext()) {
            maxWidthItem2 = (Placeable)iterator2.next();
            int maxWidth3 = ((Placeable)maxWidthItem2).a;
            while(true) {
                if(!iterator2.hasNext()) {
                    break;
                }
                Object value3 = iterator2.next();
                int maxWidth4 = ((Placeable)value3).a;
                if(maxWidth3 < maxWidth4) {
                    maxWidthItem2 = (Placeable)value3;
                    maxWidth3 = maxWidth4;
                }
            }
        }
        Placeable maxWidthItem3 = maxWidthItem2;
        maxWidthB = maxWidthItem3 == null ? 0 : ((Placeable)maxWidthItem3).a;
        iterator2 = list8.iterator();
        Placeable maxHeightItem3 = null;
        if(iterator2.hasNext()) {
            maxHeightItem3 = (Placeable)iterator2.next();
            int maxHeight4 = ((Placeable)maxHeightItem3).b;
            while(true) {
                if(!iterator2.hasNext()) {
                    break;
                }
                Object value4 = iterator2.next();
                int maxHeight5 = ((Placeable)value4).b;
                if(maxHeight4 < maxHeight5) {
                    maxHeightItem3 = (Placeable)value4;
                    maxHeight4 = maxHeight5;
                }
            }
        }
        Placeable maxHeightItem4 = maxHeightItem3;
        maxHeightB = maxHeightItem4 == null ? 0 : ((Placeable)maxHeightItem4).b;
        // Every measured list and every derived value goes to SlotsLayout. containerW and
        // containerH are passed to both SlotsLayout and MeasureScope.D1.
        SlotsLayout layout = new SlotsLayout(this.slotProvider, this.mode, scope, containerW, maxWidthA, this.spacing, maxHeightA, maxWidthB, this.itemStyle, maxHeightB, containerH, middleItems, list5, startA, list6, list8, maxHeightTop);
        return MeasureScope.D1(scope, containerW, containerH, layout);
    }
}
