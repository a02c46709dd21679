/*
 * Binds the twelve-ghar arrow layout: a ConstraintLayout root holding twelve arrow containers
 * numbered 1 to 12. bind first requires all twelve downArrowImg views, then casts the root and
 * requires all twelve twelveGharArrowLayout containers. If any is missing, it throws a
 * NullPointerException carrying the resource name of the first missing id. Each container is
 * stored twice, as arrowLayoutN and gharArrowN, both pointing at the same view, while the images
 * are checked and then discarded. inflate creates the layout detached, attaches it on request and
 * passes it to bind.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;

/**
 * Only the root and the twelve containers are kept; the down-arrow images that bind requires are
 * not stored in any field.
 */
public final class ItemTwelveGharArrowLayoutBinding implements ViewBinding {

    /**
     * arrowLayout1 to arrowLayout12 hold the views with ids twelveGharArrowLayout1 to
     * twelveGharArrowLayout12. For example, arrowLayout10 is the view found for
     * R.id.twelveGharArrowLayout10.
     */
    @NonNull
    public final ConstraintLayout arrowLayout1;
    @NonNull
    public final ConstraintLayout arrowLayout10;
    @NonNull
    public final ConstraintLayout arrowLayout11;
    @NonNull
    public final ConstraintLayout arrowLayout12;
    @NonNull
    public final ConstraintLayout arrowLayout2;
    @NonNull
    public final ConstraintLayout arrowLayout3;
    @NonNull
    public final ConstraintLayout arrowLayout4;
    @NonNull
    public final ConstraintLayout arrowLayout5;
    @NonNull
    public final ConstraintLayout arrowLayout6;
    @NonNull
    public final ConstraintLayout arrowLayout7;
    @NonNull
    public final ConstraintLayout arrowLayout8;
    @NonNull
    public final ConstraintLayout arrowLayout9;
    /**
     * This is the layout root, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * gharArrow1 to gharArrow12 are second names for arrowLayout1 to arrowLayout12. Each is
     * assigned the same reference in the constructor, so gharArrow7 and arrowLayout7, for example,
     * are the identical object.
     */
    @NonNull
    public final ConstraintLayout gharArrow1;
    @NonNull
    public final ConstraintLayout gharArrow2;
    @NonNull
    public final ConstraintLayout gharArrow3;
    @NonNull
    public final ConstraintLayout gharArrow4;
    @NonNull
    public final ConstraintLayout gharArrow5;
    @NonNull
    public final ConstraintLayout gharArrow6;
    @NonNull
    public final ConstraintLayout gharArrow7;
    @NonNull
    public final ConstraintLayout gharArrow8;
    @NonNull
    public final ConstraintLayout gharArrow9;
    @NonNull
    public final ConstraintLayout gharArrow10;
    @NonNull
    public final ConstraintLayout gharArrow11;
    @NonNull
    public final ConstraintLayout gharArrow12;

    /**
     * After the root, the parameters follow the string order of their numbers: 1, 10, 11, 12, then
     * 2 to 9. bind passes its locals in that same order, so reordering one side without the other
     * would put containers in the wrong fields.
     */
    public ItemTwelveGharArrowLayoutBinding(
            final ConstraintLayout rootLayout,
            final ConstraintLayout arrowLayout1,
            final ConstraintLayout arrowLayout10,
            final ConstraintLayout arrowLayout11,
            final ConstraintLayout arrowLayout12,
            final ConstraintLayout arrowLayout2,
            final ConstraintLayout arrowLayout3,
            final ConstraintLayout arrowLayout4,
            final ConstraintLayout arrowLayout5,
            final ConstraintLayout arrowLayout6,
            final ConstraintLayout arrowLayout7,
            final ConstraintLayout arrowLayout8,
            final ConstraintLayout arrowLayout9) {
        // Each container parameter is stored once here under its arrowLayout name.
        this.arrowLayout1 = arrowLayout1;
        this.arrowLayout10 = arrowLayout10;
        this.arrowLayout11 = arrowLayout11;
        this.arrowLayout12 = arrowLayout12;
        this.arrowLayout2 = arrowLayout2;
        this.arrowLayout3 = arrowLayout3;
        this.arrowLayout4 = arrowLayout4;
        this.arrowLayout5 = arrowLayout5;
        this.arrowLayout6 = arrowLayout6;
        this.arrowLayout7 = arrowLayout7;
        this.arrowLayout8 = arrowLayout8;
        this.arrowLayout9 = arrowLayout9;
        // The root is stored separately from the containers and is what getRoot hands out.
        this.rootLayout = rootLayout;
        // The gharArrow assignments go by number, so gharArrow10 receives arrowLayout10 even
        // though the parameter list is not in numeric order.
        this.gharArrow1 = arrowLayout1;
        this.gharArrow2 = arrowLayout2;
        this.gharArrow3 = arrowLayout3;
        this.gharArrow4 = arrowLayout4;
        this.gharArrow5 = arrowLayout5;
        this.gharArrow6 = arrowLayout6;
        this.gharArrow7 = arrowLayout7;
        this.gharArrow8 = arrowLayout8;
        this.gharArrow9 = arrowLayout9;
        this.gharArrow10 = arrowLayout10;
        this.gharArrow11 = arrowLayout11;
        this.gharArrow12 = arrowLayout12;
    }

    /**
     * Returns the root constraint layout that bind cast from its source view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and the view is not
     * attached.
     */
    @NonNull
    public static ItemTwelveGharArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation, and attaching is handled
     * separately below.
     */
    @NonNull
    public static ItemTwelveGharArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root rather than the parent,
        // which bind needs to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_twelve_ghar_arrow_layout, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. A missing child therefore still throws even though the
        // view has already been added to the parent.
        return bind(root);
    }

    /**
     * Checks run in a fixed order: downArrowImg1, 10, 11, 12 and 2 to 9, then the
     * twelveGharArrowLayout ids in the same order. The first id not found decides the error, and
     * later ids are never looked up.
     */
    @NonNull
    public static ItemTwelveGharArrowLayoutBinding bind(final View source) {
        // id is final and is assigned exactly once, on the failing branch. Java's
        // definite-assignment rule then accepts its use in the error path after the nested checks.
        final int id;
        // This variable is reused for every image lookup. Only its null test matters, and the
        // image found is never stored.
        ImageView gharImg;
        // The cast makes a view with this id that is not an ImageView throw ClassCastException
        // instead of being reported as missing.
        gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg1);
        if (gharImg == null) {
            // Example: if downArrowImg1 is missing, no other lookup runs and the message names the
            // downArrowImg1 resource.
            id = R.id.downArrowImg1;
        } else {
            // Each else branch goes one level deeper, so reaching the downArrowImg10 lookup means
            // downArrowImg1 was found.
            gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg10);
            if (gharImg == null) {
                id = R.id.downArrowImg10;
            } else {
                gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg11);
                if (gharImg == null) {
                    id = R.id.downArrowImg11;
                } else {
                    gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg12);
                    if (gharImg == null) {
                        id = R.id.downArrowImg12;
                    } else {
                        gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg2);
                        if (gharImg == null) {
                            id = R.id.downArrowImg2;
                        } else {
                            gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg3);
                            if (gharImg == null) {
                                id = R.id.downArrowImg3;
                            } else {
                                gharImg = (ImageView) ViewBindings.findChildViewById(source, R.id.downArrowImg4);
                                if (gharImg == null) {
                                    id = R.id.downArrowImg4;
                                } else {
                                    // The same pattern continues for images 5 to 9, and each level
                                    // depends on every earlier image existing.
                                    gharImg = (ImageView) ViewBindings
                                            .findChildViewById(source, R.id.downArrowImg5);
                                    if (gharImg == null) {
                                        id = R.id.downArrowImg5;
                                    } else {
                                        gharImg = (ImageView) ViewBindings
                                                .findChildViewById(source, R.id.downArrowImg6);
                                        if (gharImg == null) {
                                            id = R.id.downArrowImg6;
                                        } else {
                                            gharImg = (ImageView) ViewBindings
                                                    .findChildViewById(source, R.id.downArrowImg7);
                                            if (gharImg == null) {
                                                id = R.id.downArrowImg7;
                                            } else {
                                                gharImg = (ImageView) ViewBindings
                                                        .findChildViewById(source, R.id.downArrowImg8);
                                                if (gharImg == null) {
                                                    id = R.id.downArrowImg8;
                                                } else {
                                                    gharImg = (ImageView) ViewBindings
                                                            .findChildViewById(source, R.id.downArrowImg9);
                                                    if (gharImg == null) {
                                                        id = R.id.downArrowImg9;
                                                    } else {
                                                        // The root cast happens only after all twelve images
                                                        // are found. A root that is not a ConstraintLayout
                                                        // therefore throws ClassCastException here, not at
                                                        // the start.
                                                        final ConstraintLayout rootLayout = (ConstraintLayout) source;
                                                        // Container lookups begin here. As with the images,
                                                        // a view with this id of another type fails the cast
                                                        // instead of being reported missing.
                                                        final ConstraintLayout arrowLayout1 = (ConstraintLayout) ViewBindings
                                                                .findChildViewById(source, R.id.twelveGharArrowLayout1);
                                                        // Example: if all images are present but
                                                        // twelveGharArrowLayout1 is absent, id becomes
                                                        // R.id.twelveGharArrowLayout1 and control goes to
                                                        // the error path below.
                                                        if (arrowLayout1 == null) {
                                                            id = R.id.twelveGharArrowLayout1;
                                                        } else {
                                                            final ConstraintLayout arrowLayout10 = (ConstraintLayout) ViewBindings
                                                                    .findChildViewById(source, R.id.twelveGharArrowLayout10);
                                                            if (arrowLayout10 == null) {
                                                                id = R.id.twelveGharArrowLayout10;
                                                            } else {
                                                                final ConstraintLayout arrowLayout11 = (ConstraintLayout) ViewBindings
                                                                        .findChildViewById(source, R.id.twelveGharArrowLayout11);
                                                                if (arrowLayout11 == null) {
                                                                    id = R.id.twelveGharArrowLayout11;
                                                                } else {
                                                                    final ConstraintLayout arrowLayout12 = (ConstraintLayout) ViewBindings
                                                                            .findChildViewById(source, R.id.twelveGharArrowLayout12);
                                                                    if (arrowLayout12 == null) {
                                                                        id = R.id.twelveGharArrowLayout12;
                                                                    } else {
                                                                        final ConstraintLayout arrowLayout2 = (ConstraintLayout) ViewBindings
                                                                                .findChildViewById(source, R.id.twelveGharArrowLayout2);
                                                                        if (arrowLayout2 == null) {
                                                                            id = R.id.twelveGharArrowLayout2;
                                                                        } else {
                                                                            final ConstraintLayout arrowLayout3 = (ConstraintLayout) ViewBindings
                                                                                    .findChildViewById(source, R.id.twelveGharArrowLayout3);
                                                                            if (arrowLayout3 == null) {
                                                                                id = R.id.twelveGharArrowLayout3;
                                                                            } else {
                                                                                final ConstraintLayout arrowLayout4 = (ConstraintLayout) ViewBindings
                                                                                        .findChildViewById(source, R.id.twelveGharArrowLayout4);
                                                                                if (arrowLayout4 == null) {
                                                                                    id = R.id.twelveGharArrowLayout4;
                                                                                } else {
                                                                                    final ConstraintLayout arrowLayout5 = (ConstraintLayout) ViewBindings
                                                                                            .findChildViewById(source, R.id.twelveGharArrowLayout5);
                                                                                    if (arrowLayout5 == null) {
                                                                                        id = R.id.twelveGharArrowLayout5;
                                                                                    } else {
                                                                                        final ConstraintLayout arrowLayout6 = (ConstraintLayout) ViewBindings
                                                                                                .findChildViewById(source, R.id.twelveGharArrowLayout6);
                                                                                        if (arrowLayout6 == null) {
                                                                                            id = R.id.twelveGharArrowLayout6;
                                                                                        } else {
                                                                                            final ConstraintLayout arrowLayout7 = (ConstraintLayout) ViewBindings
                                                                                                    .findChildViewById(source, R.id.twelveGharArrowLayout7);
                                                                                            if (arrowLayout7 == null) {
                                                                                                id = R.id.twelveGharArrowLayout7;
                                                                                            } else {
                                                                                                final ConstraintLayout arrowLayout8 = (ConstraintLayout) ViewBindings
                                                                                                        .findChildViewById(source, R.id.twelveGharArrowLayout8);
                                                                                                if (arrowLayout8 == null) {
                                                                                                    id = R.id.twelveGharArrowLayout8;
                                                                                                } else {
                                                                                                    final ConstraintLayout arrowLayout9 = (ConstraintLayout) ViewBindings
                                                                                                            .findChildViewById(source, R.id.twelveGharArrowLayout9);
                                                                                                    // This is the last container check; construction
                                                                                                    // happens only when arrowLayout9 is also found.
                                                                                                    if (arrowLayout9 == null) {
                                                                                                        id = R.id.twelveGharArrowLayout9;
                                                                                                    } else {
                                                                                                        // Reached only when all twenty-four lookups have
                                                                                                        // succeeded: twelve images and twelve containers.
                                                                                                        return new ItemTwelveGharArrowLayoutBinding(rootLayout,
                                                                                                                                                                                                                                arrowLayout1, arrowLayout10, arrowLayout11, arrowLayout12,
                                                                                                                arrowLayout2, arrowLayout3, arrowLayout4, arrowLayout5,
                                                                                                                arrowLayout6, arrowLayout7, arrowLayout8, arrowLayout9);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the recorded id into its full resource name for the message, for example the name
        // for R.id.downArrowImg7 when that image is the first one missing.
        final String resourceName = source.getResources().getResourceName(id);
        // The NullPointerException reports a layout that lacks a required child. Callers see it
        // from bind directly or from either inflate.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
