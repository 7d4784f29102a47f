package goods.model;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * Id and soft-delete flag of every goods table; a new row gets a UUID and is not deleted.
 */
@MappedSuperclass
public abstract class BaseEntity {

    /**
     * Hibernate's uuid2 strategy fills the id on first save, so getId returns null until the row
     * is persisted.
     */
    @Id
    @GeneratedValue(generator = "uuid")
    @GenericGenerator(name = "uuid", strategy = "uuid2")
    private String id;

    /**
     * Boxed Boolean; the repository finders match on this flag, so leaving it false keeps a row
     * visible.
     */
    private Boolean isDelete = false;

    public String getId() {
        return id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
}
