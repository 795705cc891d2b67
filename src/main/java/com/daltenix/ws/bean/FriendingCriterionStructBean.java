/*
 * Every accessor reaches the embedded data object through getDataObject(), and that data object is
 * the only state the bean has. There is no setter for the field, so whether the bean is in normal
 * or null-delegate mode is fixed at construction. isEmpty and hashCode defer to the data object,
 * while equals does its own field-by-field comparison through the getters. With a live data
 * object, a setter followed by the matching getter round-trips the value; in null mode the setter
 * drops the value and the getter returns null, each logging its own warning.
 */
package com.daltenix.ws.bean;

import java.util.Objects;

import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.data.FriendingCriterionStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds count bounds, ratio limits, profile requirements and a language, delegating every field to
 * a FriendingCriterionStructDataObject. With a null data object, getters log a warning and return
 * null, and setters log and discard the value.
 */
public class FriendingCriterionStructBean implements FriendingCriterionStruct
{
    /**
     * Static, so one logger is shared by all instances and named after this class; every warning
     * below goes through it.
     */
    private static final Logger log = Logger.getLogger(FriendingCriterionStructBean.class.getName());

    // Embedded data object.
    private FriendingCriterionStructDataObject dobj = null;

    /**
     * Chains to the one-argument constructor, so the field assignment happens in one place.
     */
    public FriendingCriterionStructBean()
    {
        // No-arg construction always yields a non-null delegate.
        this(new FriendingCriterionStructDataObject());
    }
    /**
     * Null is accepted here and puts the bean into the warning-and-null mode.
     */
    public FriendingCriterionStructBean(FriendingCriterionStructDataObject dobj)
    {
        // The reference is stored as given, with no copy made here, so changes the caller later
        // makes through its own reference show up in this bean.
        this.dobj = dobj;
    }

    /**
     * Every method below calls this method rather than reading the field, so a subclass that
     * overrides it redirects all getters, setters, isEmpty, toString, hashCode and equals at once.
     */
    public FriendingCriterionStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        // The null test runs on every call, so a bean built with null answers the same way for its
        // whole life.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            // A warning is written on each call with no suppression, so code that reads many
            // fields from a null-delegate bean logs once per read.
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * In null mode the value is discarded without an exception. For example, setUuid("a") followed
     * by getUuid() returns null and logs two warnings.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Integer rather than int, so null (unset) can be told apart from 0.
     */
    @Override
    public Integer getMinStatusCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinStatusCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * Stored as given. This bean does not check that a minimum stays at or below its maximum, or
     * that counts are non-negative.
     */
    public void setMinStatusCount(Integer minStatusCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMinStatusCount(minStatusCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public Integer getMaxStatusCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxStatusCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * Accepts null, which clears the bound on the data object rather than being rejected.
     */
    public void setMaxStatusCount(Integer maxStatusCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxStatusCount(maxStatusCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Like the status counts, the following bounds come as a min/max pair of boxed Integers that
     * are read independently.
     */
    @Override
    public Integer getMinFollowingCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinFollowingCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMinFollowingCount(Integer minFollowingCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMinFollowingCount(minFollowingCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public Integer getMaxFollowingCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxFollowingCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMaxFollowingCount(Integer maxFollowingCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxFollowingCount(maxFollowingCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * The follower bounds follow the same pattern: null means no value is stored, and the bean
     * applies no default.
     */
    @Override
    public Integer getMinFollowerCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinFollowerCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMinFollowerCount(Integer minFollowerCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMinFollowerCount(minFollowerCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public Integer getMaxFollowerCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxFollowerCount();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMaxFollowerCount(Integer maxFollowerCount)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxFollowerCount(maxFollowerCount);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Returns the boxed value straight from the data object, so a caller doing arithmetic with it
     * must handle null first.
     */
    @Override
    public Double getMinStatusRatio()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinStatusRatio();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * Ratios are Double, and null means unset, distinct from 0.0.
     */
    public void setMinStatusRatio(Double minStatusRatio)
    {
        if(getDataObject() != null) {
            getDataObject().setMinStatusRatio(minStatusRatio);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * The maximum ratio is held separately from the minimum, and nothing here compares the two.
     */
    @Override
    public Double getMaxStatusRatio()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxStatusRatio();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMaxStatusRatio(Double maxStatusRatio)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxStatusRatio(maxStatusRatio);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public Double getMinFollowingRatio()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinFollowingRatio();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * Stored unchanged; no range or sign check is made on the ratio.
     */
    public void setMinFollowingRatio(Double minFollowingRatio)
    {
        if(getDataObject() != null) {
            getDataObject().setMinFollowingRatio(minFollowingRatio);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public Double getMaxFollowingRatio()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxFollowingRatio();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMaxFollowingRatio(Double maxFollowingRatio)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxFollowingRatio(maxFollowingRatio);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * The returned Integer comes from the data object as is; the bean applies no unit conversion.
     */
    @Override
    public Integer getMinAccountAge()
    {
        if(getDataObject() != null) {
            return getDataObject().getMinAccountAge();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMinAccountAge(Integer minAccountAge)
    {
        if(getDataObject() != null) {
            getDataObject().setMinAccountAge(minAccountAge);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Null means no limit is stored for this field.
     */
    @Override
    public Integer getMaxInactiveDays()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxInactiveDays();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setMaxInactiveDays(Integer maxInactiveDays)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxInactiveDays(maxInactiveDays);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Returns Boolean, not boolean: null is a third state, and auto-unboxing it throws
     * NullPointerException.
     */
    @Override
    public Boolean isPublicProfileRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isPublicProfileRequired();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setPublicProfileRequired(Boolean publicProfileRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setPublicProfileRequired(publicProfileRequired);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * Same three-state Boolean as the other profile requirements: TRUE, FALSE, or null when unset.
     */
    @Override
    public Boolean isProfileImageRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isProfileImageRequired();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setProfileImageRequired(Boolean profileImageRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageRequired(profileImageRequired);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    /**
     * The last of the three profile flags; isEmpty tests it just before the language.
     */
    @Override
    public Boolean isProfileBioRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isProfileBioRequired();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    public void setProfileBioRequired(Boolean profileBioRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileBioRequired(profileBioRequired);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
            return null;
        }
    }

    /**
     * The string is passed through unchanged; the bean does no format or case normalization.
     */
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }
    }


    /**
     * Returns true when no field is set. The uuid is not among the fields tested in the fallback
     * chain.
     */
    @Override
    public boolean isEmpty()
    {
        // A present data object decides emptiness on its own. The per-field chain below runs only
        // when it is null.
        if(getDataObject() != null) {
            // The data object's own rule is used, which may count fields differently from the
            // chain below.
            return getDataObject().isEmpty();
        } else {
            // No return follows the warning, so control falls through to the per-field chain.
            log.log(Level.WARNING, "Embedded FriendingCriterionStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // Each block tests its getter only while the flag is still false, so the first non-null
        // field stops any further getter calls. With the getters as written, every one returns
        // null in this branch, so the chain yields true after 16 getter warnings, plus the one
        // above, for 17 in all.
        if(! atLeastOneFieldNonEmpty) {
            if(getMinStatusCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxStatusCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMinFollowingCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxFollowingCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMinFollowerCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxFollowerCount() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // Ratios are tested for null only, so a ratio of 0.0 makes the criterion non-empty.
        if(! atLeastOneFieldNonEmpty) {
            if(getMinStatusRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxStatusRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMinFollowingRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxFollowingRatio() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMinAccountAge() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getMaxInactiveDays() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            // Boolean.FALSE is non-null and so counts as a set field, just as 0 does for the
            // counts.
            if(isPublicProfileRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(isProfileImageRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(isProfileBioRequired() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // Language is checked last. A non-null empty string still counts as set, because only null
        // is treated as empty.
        if(! atLeastOneFieldNonEmpty) {
            if(getLanguage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // The flag records whether any field is present, so it is negated: no field set means
        // empty.
        return !atLeastOneFieldNonEmpty;
    }


    /**
     * Hands back the live embedded object, not a copy, so edits through it change this bean.
     */
    public FriendingCriterionStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string rather than null, so callers never receive null from toString().
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Beans with no data object all share hash 0.
        if(getDataObject() == null) {
            return 0;
        }
        // The hash is taken from the data object's own hashCode, not computed from the getters the
        // way equals compares them.
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The identity shortcut returns before any getter runs, so a bean always equals itself,
        // even in null mode.
        if(this == obj) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses of this bean.
        if(!(obj instanceof FriendingCriterionStructBean)) {
            return false;
        }
        FriendingCriterionStructBean other = (FriendingCriterionStructBean) obj;
        // If either data object is null, the two beans are equal only when both are null. Two
        // beans built with null compare equal; one built with null and one built with the no-arg
        // constructor do not.
        if(getDataObject() == null || other.getDataObject() == null) {
            return getDataObject() == other.getDataObject();
        }
        // Compares all seventeen fields, uuid included, through the getters with Objects.equals,
        // so a null field matches only null. Doubles use Double.equals, so 0.0 and -0.0 differ and
        // NaN equals NaN. Two criteria with identical bounds but different uuids are unequal.
        return Objects.equals(getUuid(), other.getUuid())
            && Objects.equals(getMinStatusCount(), other.getMinStatusCount())
            && Objects.equals(getMaxStatusCount(), other.getMaxStatusCount())
            && Objects.equals(getMinFollowingCount(), other.getMinFollowingCount())
            && Objects.equals(getMaxFollowingCount(), other.getMaxFollowingCount())
            && Objects.equals(getMinFollowerCount(), other.getMinFollowerCount())
            && Objects.equals(getMaxFollowerCount(), other.getMaxFollowerCount())
            && Objects.equals(getMinStatusRatio(), other.getMinStatusRatio())
            && Objects.equals(getMaxStatusRatio(), other.getMaxStatusRatio())
            && Objects.equals(getMinFollowingRatio(), other.getMinFollowingRatio())
            && Objects.equals(getMaxFollowingRatio(), other.getMaxFollowingRatio())
            && Objects.equals(getMinAccountAge(), other.getMinAccountAge())
            && Objects.equals(getMaxInactiveDays(), other.getMaxInactiveDays())
            && Objects.equals(isPublicProfileRequired(), other.isPublicProfileRequired())
            && Objects.equals(isProfileImageRequired(), other.isProfileImageRequired())
            && Objects.equals(isProfileBioRequired(), other.isProfileBioRequired())
            && Objects.equals(getLanguage(), other.getLanguage());
    }


}
